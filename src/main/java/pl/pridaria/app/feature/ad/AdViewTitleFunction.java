package pl.pridaria.app.feature.ad;

import G7.StationScreenParams;

public final class AdViewTitleFunction implements StationScreenParams {
    @Override // G7.StationScreenParams
    public final Object invoke(Object obj) {
        // The argument must be a String or null. Any other type throws ClassCastException.
        return ComposableSingletons$AdViewKt$1.onText((String) obj);
    }
}
