package pl.pridaria.app.feature.warsawcard;

import functions.ActionLambda;

/**
 * Forwards one stored action to the lambda picked by selector. Cases 0 to 4 belong to the add
 * screen and 5 to 9 to the edit screen.
 */
public final class WarsawCardActionSupplier implements ActionLambda {
    // Selects which lambda body this instance runs.
    public final int selector;

    public final ActionLambda action;

    public WarsawCardActionSupplier(final ActionLambda action, final int selector) {
        this.selector = selector;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            // Any selector outside 0 to 9 reaches the delete confirmation dialog lambda. A
            // mistyped selector therefore runs that dialog's handler instead of failing.
            default: {
                return WarsawCardDeleteConfirmationDialogViewKt.WarsawCardDeleteConfirmationDialogView$lambda$4(this.action);
            }
            case 0: {
                return AddWarsawCardScreenKt$AddWarsawCardScreen$2.access$AddWarsawCardScreen$lambda$9$lambda$4(this.action);
            }
            case 1: {
                return AddWarsawCardScreenKt$AddWarsawCardScreen$3.AddWarsawCardScreen$lambda$22(this.action);
            }
            case 2: {
                return AddWarsawCardScreenKt.AddWarsawCardScreen$lambda$23(this.action);
            }
            case 3: {
                return AddWarsawCardScreenKt.AddWarsawCardScreen$lambda$24(this.action);
            }
            case 4: {
                return AddWarsawCardScreenKt.AddWarsawCardScreen$lambda$25(this.action);
            }
            case 5: {
                return EditWarsawCardScreenKt.EditWarsawCardScreen$lambda$1$lambda$0(this.action);
            }
            case 6: {
                return EditWarsawCardScreenKt.EditWarsawCardScreen$lambda$3$lambda$2(this.action);
            }
            case 7: {
                return EditWarsawCardScreenKt.EditWarsawCardScreen$lambda$7$lambda$4(this.action);
            }
            case 8: {
                return EditWarsawCardScreenKt.EditWarsawCardScreen$lambda$7$lambda$5(this.action);
            }
            case 9: {
                return EditWarsawCardScreenKt.EditWarsawCardScreen$lambda$7$lambda$6(this.action);
            }
        }
    }
}
