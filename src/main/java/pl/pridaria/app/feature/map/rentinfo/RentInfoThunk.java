/*
 * Wraps a one-argument callback and an ActiveRent into a no-argument function, so code that only
 * holds a Function0 can later fire the callback with that fixed rent. invoke reads both stored
 * fields and passes the rent to source. kind picks a branch, but every branch makes the same call
 * and returns its result.
 */
package pl.pridaria.app.feature.map.rentinfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pl.pridaria.app.feature.bike.data.ActiveRent;

public final class RentInfoThunk implements Function0 {
    public final int kind;
    public final Function1 source;
    public final ActiveRent rent;

    public RentInfoThunk(Function1 stationScreenParams, ActiveRent activeRent, int kind) {
        this.kind = kind;
        this.source = stationScreenParams;
        this.rent = activeRent;
    }

    @Override
    public final Object invoke() {
        ActiveRent activeRent = this.rent;
        Function1 stationScreenParams = this.source;
        switch (this.kind) {
            case 0:
                return stationScreenParams.invoke(activeRent);
            case 1:
                return stationScreenParams.invoke(activeRent);
            default:
                return stationScreenParams.invoke(activeRent);
        }
    }
}
