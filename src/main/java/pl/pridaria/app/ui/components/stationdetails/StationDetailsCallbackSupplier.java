package pl.pridaria.app.ui.components.stationdetails;

import kotlin.jvm.functions.Function0;

public final class StationDetailsCallbackSupplier implements Function0 {
    public final Function0 callback;
    // Selects which lambda body runs.
    public final int i;

    public StationDetailsCallbackSupplier(Function0 actionLambda, int i) {
        this.i = i;
        this.callback = actionLambda;
    }

    @Override // kotlin.jvm.functions.Function0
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
