package pl.pridaria.app.ui.components.stationdetails;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pl.pridaria.app.domain.map.BikeTypesAggregated;

public final class StationDetailsBottomSheetSupplier implements Function0 {
    public final Object first;
    public final Object second;
    // Selects which lambda body runs; also decides the types of first and second.
    public final int selector;

    public StationDetailsBottomSheetSupplier(int i, Object obj, Object obj2) {
        this.selector = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 and 1 need first to be a StationDetailsViewModel and second a Function0; the
        // default needs a Function1 and BikeTypesAggregated. A wrong pairing throws
        // ClassCastException only when invoked.
        switch (selector) {
            case 0:
                ((StationDetailsViewModel) this.first).clearPlaceDetails();
                return ((Function0) this.second).invoke();
            case 1:
                ((StationDetailsViewModel) this.first).clearPlaceDetails();
                return ((Function0) this.second).invoke();
            default:
                return ((Function1) this.first).invoke(((BikeTypesAggregated) this.second).getName());
        }
    }
}
