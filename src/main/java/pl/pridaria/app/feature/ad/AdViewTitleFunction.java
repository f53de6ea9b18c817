package pl.pridaria.app.feature.ad;

import kotlin.jvm.functions.Function1;

public final class AdViewTitleFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a String or null. Any other type throws ClassCastException.
        return ComposableSingletons$AdViewKt$1.onText((String) obj);
    }
}
