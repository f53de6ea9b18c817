package pl.pridaria.app.feature.map.rentinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.pridaria.app.feature.bike.data.ActiveRent;

/**
 * One class serves six click callbacks; selector, fixed at construction, picks which one invoke
 * runs.
 */
public final class RentInfoDispatcher implements Function1 {
    public final int selector;

    public RentInfoDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every selector is a no-op click handler of the two RentInfoItem previews (selectors 0-2
        // the first, 3 onward the second); the rent passed in is not read.
        switch (this.selector) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
