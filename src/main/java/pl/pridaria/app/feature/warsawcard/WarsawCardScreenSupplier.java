/*
 * Binds a coroutine scope and a sheet state to one of three bottom-sheet lambdas from the add-card
 * and edit-card screens, so the lambda can run later as a no-argument ActionLambda.
 */
package pl.pridaria.app.feature.warsawcard;

import coroutines.CoroutineScope;

import sheet.SheetState;

import functions.ActionLambda;

public final class WarsawCardScreenSupplier implements ActionLambda {
    // Selects which lambda body this instance runs.
    public final int selector;

    public final CoroutineScope scope;

    public final SheetState sheetState;

    public WarsawCardScreenSupplier(final int selector, final CoroutineScope scope, final SheetState sheetState) {
        this.selector = selector;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 and 1 call two different AddWarsawCardScreen lambdas. Any other value calls
        // the edit screen's close-bottom-sheet lambda. Scope and sheet state are passed unchanged
        // each time.
        switch (this.selector) {
            default: {
                return EditWarsawCardScreenKt.closeBottomSheetWithAnimation$lambda$11$lambda$10(this.scope, this.sheetState);
            }
            case 0: {
                return AddWarsawCardScreenKt.AddWarsawCardScreen$lambda$8(this.scope, this.sheetState);
            }
            case 1: {
                return AddWarsawCardScreenKt.AddWarsawCardScreen$lambda$17(this.scope, this.sheetState);
            }
        }
    }
}
