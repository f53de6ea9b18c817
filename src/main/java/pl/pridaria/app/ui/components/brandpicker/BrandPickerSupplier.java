/*
 * Runs one of two no-argument bodies picked by the fixed selector: 0 calls the brand picker's
 * no-argument action, while every other value, negative included, returns the no-op result.
 */
package pl.pridaria.app.ui.components.brandpicker;

import functions.ActionLambda;

public final class BrandPickerSupplier implements ActionLambda {
    // Selects which lambda body runs.
    public final int i;

    public BrandPickerSupplier(int i) {
        this.i = i;
    }

    @Override // functions.ActionLambda
    public final Object invoke() {
        switch (i) {
            case 0:
                return ComposableSingletons$BrandPickerBottomSheetKt$1.onNoArgAction();
            default:
                return BrandPickerBottomSheetKt.noOp();
        }
    }
}
