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
        // Both bodies just run the stored callback: 0 is the close callback handed to the details
        // fetch, every other value, negative included, a click handler.
        switch (i) {
            case 0:
                return this.callback.invoke();
            default:
                return this.callback.invoke();
        }
    }
}
