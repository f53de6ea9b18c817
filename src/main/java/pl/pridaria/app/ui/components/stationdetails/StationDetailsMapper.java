package pl.pridaria.app.ui.components.stationdetails;

import kotlin.jvm.functions.Function1;

import java.math.BigDecimal;

import pl.pridaria.app.domain.map.BikeInfo;
import pl.pridaria.app.domain.map.MapPoint;

public final class StationDetailsMapper implements Function1 {
    // Selects which lambda body runs.
    public final int i;

    public StationDetailsMapper(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each case casts obj to a different type: MapPoint for 0 and 1, BigDecimal for 2,
        // BikeInfo otherwise. A mismatch throws ClassCastException.
        switch (i) {
            case 0:
                return ComposableSingletons$StationDetailsBottomSheetKt$2.onPointSelected((MapPoint) obj);
            case 1:
                return ComposableSingletons$StationDetailsBottomSheetKt$2.onPointDetailsRequested((MapPoint) obj);
            case 2:
                return ComposableSingletons$StationDetailsBottomSheetKt$2.onAmountSelected((BigDecimal) obj);
            // Any value above 2, or any negative value, lands here.
            default:
                return StationDetailsBottomSheetKt$StationDetailsView$2.onBikeSelected((BikeInfo) obj);
        }
    }
}
