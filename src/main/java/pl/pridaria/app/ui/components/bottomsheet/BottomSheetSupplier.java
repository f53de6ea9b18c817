package pl.pridaria.app.ui.components.bottomsheet;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class BottomSheetSupplier implements Function0 {
    // Selects which lambda body runs.
    public final int i;

    public BottomSheetSupplier(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any selector outside 0 to 3 falls through to the default, so an unknown index runs
        // the empty default onTrailingClick of BottomSheetView instead of failing.
        switch (i) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
