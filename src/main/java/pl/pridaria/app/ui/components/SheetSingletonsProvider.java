package pl.pridaria.app.ui.components;

import kotlin.jvm.functions.Function0;

/**
 * One no-argument function type serving many fixed results. The code given at construction picks
 * which one, so each instance always returns the same kind of value.
 */
public final class SheetSingletonsProvider implements Function0 {
    // Selects which lambda body this instance runs.
    public final int switching_field;

    /**
     * The code is stored without any check. Renumbering a case changes the result for every
     * existing caller that passes that number.
     */
    public SheetSingletonsProvider(final int n) {
        this.switching_field = n;
    }

    @Override
    public final Object invoke() {
        // Cases are matched by value, so their order here has no effect. Codes 0 to 28 each have
        // their own result.
        switch (this.switching_field) {
            default: {
                // Reached by every code outside 0 to 28, including negatives. A mistyped code
                // therefore returns this result quietly instead of failing.
                return ComposableSingletons$ProfileDataNotFilledBottomSheetKt$1.noOpConfirmAction();
            }
            case 28: {
                return ComposableSingletons$OpenFrameLockBottomSheetKt$2.noOpAction();
            }
            case 27: {
                return ComposableSingletons$NotEnoughMoneyBottomSheetKt$1.noOpOpenWalletAction();
            }
            case 26: {
                return ComposableSingletons$NotEnoughMoneyBottomSheetKt$1.noOpAction();
            }
            case 25: {
                return ComposableSingletons$MigrationDialogKt$3.noOpDismissAction();
            }
            case 24: {
                return ComposableSingletons$MigrationDialogKt$3.noOpAction();
            }
            case 23: {
                return ComposableSingletons$MigrationDialogKt$3.noOpConfirmAction();
            }
            case 22: {
                return ComposableSingletons$MapButtonsKt$5.noOpAction();
            }
            case 21: {
                return ComposableSingletons$MapButtonsKt$4.noOpAction();
            }
            case 20: {
                return ComposableSingletons$MapButtonsKt$3.noOpAction();
            }
            case 19: {
                return ComposableSingletons$MapButtonsKt$2.noOpAction();
            }
            case 18: {
                return ComposableSingletons$MapButtonsKt$1.noOpAction();
            }
            case 17: {
                return ComposableSingletons$LocationBottomSheetKt$1.noOpAction();
            }
            case 16: {
                return ComposableSingletons$LocationBottomSheetKt$1.noOpConfirmAction();
            }
            case 15: {
                return ComposableSingletons$LegendBottomSheetKt$1.noOpAction();
            }
            case 14: {
                return ComposableSingletons$FiltersBottomSheetKt$1.noOpAction();
            }
            case 13: {
                return ComposableSingletons$EmaINotVerifiedBottomSheetKt$1.noOpRetryAction();
            }
            case 12: {
                return ComposableSingletons$EmaINotVerifiedBottomSheetKt$1.noOpAction();
            }
            case 11: {
                return ComposableSingletons$ButtonsKt$5.noOpAction();
            }
            case 10: {
                return ComposableSingletons$ButtonsKt$3.getUnit();
            }
            case 9: {
                return ComposableSingletons$ButtonsKt$2.getUnit();
            }
            case 8: {
                return ComposableSingletons$ButtonsKt$1.getUnit();
            }
            case 7: {
                return ComposableSingletons$BookingInfoBottomSheetKt$2.getUnit();
            }
            case 6: {
                return ComposableSingletons$BookingCancellationBottomSheetKt$1.getUnit();
            }
            case 5: {
                return ComposableSingletons$BookingCancellationBottomSheetKt$1.getUnitAlt();
            }
            case 4: {
                return ComposableSingletons$Bike4gRideEndBottomSheetKt$1.getUnit();
            }
            case 3: {
                return ComposableSingletons$ActionButtonSecondaryKt$1.getUnit();
            }
            case 2: {
                return ComposableSingletons$ActionButtonKt$1.getUnit();
            }
            case 1: {
                return ComposableSingletons$AccountBlockedBottomSheetKt$1.getUnitAlt();
            }
            case 0: {
                return ComposableSingletons$AccountBlockedBottomSheetKt$1.getUnit();
            }
        }
    }
}
