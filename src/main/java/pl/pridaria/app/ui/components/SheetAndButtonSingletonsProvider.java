package pl.pridaria.app.ui.components;

import kotlin.jvm.functions.Function0;

/**
 * These codes mean different things from the same numbers in SheetSingletonsProvider. A code is
 * only meaningful together with the class it is passed to.
 */
public final class SheetAndButtonSingletonsProvider implements Function0 {
    // Selects which lambda body this instance runs.
    public final int switching_field;

    public SheetAndButtonSingletonsProvider(final int switching_field) {
        this.switching_field = switching_field;
    }

    @Override
    public final Object invoke() {
        // Codes 0 to 28 are handled explicitly. The default branch runs for any other value, so an
        // out-of-range code returns a result instead of throwing.
        switch (this.switching_field) {
            default: {
                return ProfileDataNotFilledBottomSheetKt.emptyOnClose();
            }
            case 28: {
                return NotEnoughMoneyBottomSheetKt.defaultOpenWalletAction();
            }
            case 27: {
                return NotEnoughMoneyBottomSheetKt.defaultCloseAction();
            }
            case 26: {
                return MapButtonsKt.invokeDarkMapButtonPreviewEmpty();
            }
            case 25: {
                return HtmlKt.noOpAction();
            }
            case 24: {
                return FiltersBottomSheetKt.noOpAction();
            }
            case 23: {
                return EmaINotVerifiedBottomSheetKt.emptyViewConfirmAction();
            }
            case 22: {
                return EmaINotVerifiedBottomSheetKt.emptyViewCloseAction();
            }
            case 21: {
                return EmaINotVerifiedBottomSheetKt.emptySheetConfirmAction();
            }
            case 20: {
                return EmaINotVerifiedBottomSheetKt.emptySheetCloseAction();
            }
            case 19: {
                return ClickableKt.alwaysTrue();
            }
            case 18: {
                return BookingInfoBottomSheetKt.BookingInfoViewEmptyLambda();
            }
            case 17: {
                return BookingInfoBottomSheetKt.BookingInfoBottomSheetEmptyLambda();
            }
            case 16: {
                return Bike4gRideEndBottomSheetKt.emptySheetAction();
            }
            case 15: {
                return Bike4gRideEndBottomSheetKt.emptyViewAction();
            }
            case 14: {
                return AppBarKt.noOpAction();
            }
            case 13: {
                return AccountBlockedBottomSheetKt.defaultOnOpenContactCenter();
            }
            case 12: {
                return AccountBlockedBottomSheetKt.defaultOnClose();
            }
            case 11: {
                return ComposableSingletons$RoamingTermsBottomSheetKt$1.lambda7Result();
            }
            case 10: {
                return ComposableSingletons$RoamingTermsBottomSheetKt$1.lambda5Result();
            }
            case 9: {
                return ComposableSingletons$RoamingTermsBottomSheetKt$1.lambda3Result();
            }
            case 8: {
                return ComposableSingletons$RoamingTermsBottomSheetKt$1.lambda1Result();
            }
            case 7: {
                return ComposableSingletons$ReturnBikeSummaryBottomSheetKt$1.lambda3Result();
            }
            case 6: {
                return ComposableSingletons$ReturnBikeSummaryBottomSheetKt$1.lambda1Result();
            }
            case 5: {
                return ComposableSingletons$ReturnBikeInfoBottomSheetKt$1.lambda3Result();
            }
            case 4: {
                return ComposableSingletons$ReturnBikeInfoBottomSheetKt$1.lambda1Result();
            }
            case 3: {
                return ComposableSingletons$RentStartedBottomSheetKt$1.noOpAction();
            }
            case 2: {
                return ComposableSingletons$RentBreakStartedBottomSheetKt$1.noOpAction();
            }
            case 1: {
                return ComposableSingletons$RentBreakFinishedBottomSheetKt$1.noOpAction();
            }
            case 0: {
                return ComposableSingletons$ProfileDataNotFilledBottomSheetKt$1.noOpAction();
            }
        }
    }
}
