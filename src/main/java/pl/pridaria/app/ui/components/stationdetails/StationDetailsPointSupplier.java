/*
 * Defers a one-argument call: it keeps a MapPoint and a function, and when invoked with no
 * arguments it passes the point to the function and returns that result.
 */
package pl.pridaria.app.ui.components.stationdetails;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pl.pridaria.app.domain.map.MapPoint;

public final class StationDetailsPointSupplier implements Function0 {
    public final MapPoint point;
    public final Function1 mapper;
    // Selects which lambda body runs.
    public final int selector;

    /**
     * Arguments arrive in the order function, point, selector, which differs from the field order.
     */
    public StationDetailsPointSupplier(Function1 stationScreenParams, MapPoint mapPoint, int i) {
        this.selector = i;
        this.mapper = stationScreenParams;
        this.point = mapPoint;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches do the same thing, so any selector value, negative included, gives the
        // same result.
        switch (selector) {
            case 0:
                return this.mapper.invoke(this.point);
            default:
                return this.mapper.invoke(this.point);
        }
    }
}
