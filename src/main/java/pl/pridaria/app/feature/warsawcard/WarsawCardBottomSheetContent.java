/*
 * Stores two function.ActionLambda callbacks, an integer flag and a selector id. When called with
 * a Composer and an Integer, it forwards all of them to one of eight bottom-sheet or dialog
 * functions chosen by the id. The id, callbacks and flag are fixed at construction; only the
 * Composer and the integer come from each caller.
 */
package pl.pridaria.app.feature.warsawcard;

import app.dispatch.Composer;

import pl.pridaria.app.ui.components.AccountBlockedBottomSheetKt;
import pl.pridaria.app.ui.components.BookingCancellationBottomSheetKt;
import pl.pridaria.app.ui.components.LocationBottomSheetKt;
import pl.pridaria.app.ui.components.MapButtonsKt;
import pl.pridaria.app.ui.components.NotEnoughMoneyBottomSheetKt;
import pl.pridaria.app.ui.components.ProfileDataNotFilledBottomSheetKt;

public final class WarsawCardBottomSheetContent implements function.Function2 {
    public final int lambdaId;
    public final int changed;
    public final function.ActionLambda first;
    public final function.ActionLambda second;

    /**
     * The arguments arrive in a different order from the fields. The third argument becomes
     * changed and the fourth becomes lambdaId.
     */
    public WarsawCardBottomSheetContent(function.ActionLambda actionLambda, function.ActionLambda actionLambda2, int i, int i2) {
        this.lambdaId = i2;
        this.first = actionLambda;
        this.second = actionLambda2;
        this.changed = i;
    }

    @Override // function.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.lambdaId;
        int i2 = this.changed;
        // The local names are crossed: actionLambda holds second and actionLambda2 holds first. As
        // a result, every target receives first and then second.
        function.ActionLambda actionLambda = this.second;
        function.ActionLambda actionLambda2 = this.first;
        Composer composer = (Composer) obj;
        // obj must be a Composer and obj2 a non-null Integer. Otherwise the cast or the unboxing
        // throws.
        int intValue = ((Integer) obj2).intValue();
        // Ids 0 to 6 each select a different target. Any other id, negatives included, falls
        // through to ProfileDataNotFilledBottomSheetKt.invokeView. Whatever the target returns is
        // passed straight back to the caller.
        switch (i) {
            case 0:
                return WarsawCardDeleteConfirmationDialogViewKt.invokeDeleteConfirmationDialog(actionLambda2, actionLambda, i2, composer, intValue);
            case 1:
                return AccountBlockedBottomSheetKt.recomposeAccountBlockedView(actionLambda2, actionLambda, i2, composer, intValue);
            case 2:
                return BookingCancellationBottomSheetKt.BookingCancellationViewLambda(actionLambda2, actionLambda, i2, composer, intValue);
            case 3:
                return BookingCancellationBottomSheetKt.BookingCancellationBottomSheetLambda(actionLambda2, actionLambda, i2, composer, intValue);
            case 4:
                return LocationBottomSheetKt.invokeLocationBottomSheet(actionLambda2, actionLambda, i2, composer, intValue);
            case 5:
                return MapButtonsKt.invokeNotAuthenticatedButtons(actionLambda2, actionLambda, i2, composer, intValue);
            case 6:
                return NotEnoughMoneyBottomSheetKt.invokeNotEnoughMoneyView(actionLambda2, actionLambda, i2, composer, intValue);
            default:
                return ProfileDataNotFilledBottomSheetKt.invokeView(actionLambda2, actionLambda, i2, composer, intValue);
        }
    }
}
