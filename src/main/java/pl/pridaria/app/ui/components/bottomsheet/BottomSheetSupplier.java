package pl.pridaria.app.ui.components.bottomsheet;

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
        // BottomSheetViewKt.noOp instead of failing.
        switch (i) {
            case 0:
                return ComposableSingletons$BottomSheetToolbarKt$2.noOpActionFirst();
            case 1:
                return ComposableSingletons$BottomSheetToolbarKt$2.noOpActionSecond();
            case 2:
                return ComposableSingletons$BottomSheetViewKt$3.noOpAction();
            case 3:
                return BottomSheetToolbarKt.noOp();
            default:
                return BottomSheetViewKt.noOp();
        }
    }
}
