package pl.pridaria.app.feature.ad;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdViewTitleFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The ad preview's no-op onOpenLink: the link passed in is ignored.
        return Unit.INSTANCE;
    }
}
