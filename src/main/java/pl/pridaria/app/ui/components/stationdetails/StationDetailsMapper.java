package pl.pridaria.app.ui.components.stationdetails;

import kotlin.Unit;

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
        // Cases 0 to 2 are the preview's no-op callbacks (MapPoint for 0 and 1, BigDecimal for 2);
        // any other case is the bike list's key, which casts obj to BikeInfo.
        switch (i) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            // Any value above 2, or any negative value, lands here.
            default:
                return ((BikeInfo) obj).getNumber();
        }
    }
}
