package pl.pridaria.app.feature.reportbike;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import v1.z0_2;

// Shows (kind 0) or hides the bottom sheet.
public final class BikeProblemScreenSupplier implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final z0_2 sheetState;

    public BikeProblemScreenSupplier(int kind, CoroutineScope scope, z0_2 sheetState) {
        this.kind = kind;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 shows the sheet. Every other value hides it, using the same scope and sheet
        // state.
        switch (kind) {
            case 0:
                return ReportBikeProblemScreenKt$ReportBikeProblemScreen$4.showBottomSheet(scope, sheetState);
            default:
                return ReportBikeProblemScreenKt$ReportBikeProblemScreen$5$1$2.hideBottomSheet(scope, sheetState);
        }
    }
}
