package pl.pridaria.app.ui.components.stationdetails;

import functions.ActionLambda;

public final class StationDetailsCallbackSupplier implements ActionLambda {
    public final ActionLambda callback;
    // Selects which lambda body runs.
    public final int i;

    public StationDetailsCallbackSupplier(ActionLambda actionLambda, int i) {
        this.i = i;
        this.callback = actionLambda;
    }

    @Override // functions.ActionLambda
    public final Object invoke() {
        // Only 0 runs invokeCallback; every other value, negative included, passes the same stored
        // callback to invokeBicycleChipClose.
        switch (i) {
            case 0:
                return StationDetailsBottomSheetKt$StationDetailsBottomSheet$1$1.invokeCallback(this.callback);
            default:
                return StationDetailsBottomSheetKt.invokeBicycleChipClose(this.callback);
        }
    }
}
