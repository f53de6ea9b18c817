package pl.pridaria.app.feature.map.rentinfo;

import function.ActionLambda;
import function.StationScreenParams;

import pl.pridaria.app.feature.bike.data.ActiveRent;

/**
 * Captures source and rent at construction so the action can later run with no arguments.
 */
public final class RentInfoThunk implements ActionLambda {
    public final int kind;
    public final StationScreenParams source;
    public final ActiveRent rent;

    public RentInfoThunk(StationScreenParams stationScreenParams, ActiveRent activeRent, int kind) {
        this.kind = kind;
        this.source = stationScreenParams;
        this.rent = activeRent;
    }

    @Override
    public final Object invoke() {
        ActiveRent activeRent = this.rent;
        StationScreenParams stationScreenParams = this.source;
        // kind 0 finishes the rent and 1 parks it; every other value, negatives included, opens
        // the frame lock.
        switch (this.kind) {
            case 0:
                return RentInfoKt.invokeFinishRentAction(stationScreenParams, activeRent);
            case 1:
                return RentInfoKt.invokeParkRentAction(stationScreenParams, activeRent);
            default:
                return RentInfoKt.invokeOpenFrameLockAction(stationScreenParams, activeRent);
        }
    }
}
