package pl.pridaria.app.feature.map.rentinfo;

import function.StationScreenParams;

import pl.pridaria.app.feature.bike.data.ActiveRent;

/**
 * One class serves six click callbacks; selector, fixed at construction, picks which one invoke
 * runs.
 */
public final class RentInfoDispatcher implements StationScreenParams {
    public final int selector;

    public RentInfoDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selectors 0-2 route to $2 and 3 onward to $3, with info and unlock in swapped order; any
        // value below 0 or above 4 falls to $3.onReturnClick.
        switch (this.selector) {
            case 0:
                return ComposableSingletons$RentInfoKt$2.onInfoClick((ActiveRent) obj);
            case 1:
                return ComposableSingletons$RentInfoKt$2.onUnlockClick((ActiveRent) obj);
            case 2:
                return ComposableSingletons$RentInfoKt$2.onReturnClick((ActiveRent) obj);
            case 3:
                return ComposableSingletons$RentInfoKt$3.onUnlockClick((ActiveRent) obj);
            case 4:
                return ComposableSingletons$RentInfoKt$3.onInfoClick((ActiveRent) obj);
            default:
                return ComposableSingletons$RentInfoKt$3.onReturnClick((ActiveRent) obj);
        }
    }
}
