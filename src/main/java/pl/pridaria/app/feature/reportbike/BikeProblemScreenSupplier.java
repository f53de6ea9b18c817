/*
 * Invokes one of two bottom sheet functions with no argument, passing the stored z_2 and z0_2
 * values. Kind 0 calls showBottomSheet and every other kind calls hideBottomSheet, so one class
 * serves both the open and the close action.
 */
package pl.pridaria.app.feature.reportbike;

import S7.z_2;

import v1.z0_2;

// Shows (kind 0) or hides the bottom sheet.
public final class BikeProblemScreenSupplier implements G7.a_2 {
    public final int kind;
    public final z_2 scope;
    public final z0_2 sheetState;

    public BikeProblemScreenSupplier(int kind, z_2 scope, z0_2 sheetState) {
        this.kind = kind;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ReportBikeProblemScreenKt$ReportBikeProblemScreen$4.showBottomSheet(scope, sheetState);
            default:
                return ReportBikeProblemScreenKt$ReportBikeProblemScreen$5$1$2.hideBottomSheet(scope, sheetState);
        }
    }
}
