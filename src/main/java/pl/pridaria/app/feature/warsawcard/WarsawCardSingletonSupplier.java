/*
 * Maps an integer selector to one of eleven argument-free static lambdas from the add-card screen,
 * the edit-card screen and the delete-confirmation dialog. Since nothing is captured, instances
 * differ only by selector.
 */
package pl.pridaria.app.feature.warsawcard;

import functions.ActionLambda;

public final class WarsawCardSingletonSupplier implements ActionLambda {
    // Selects which lambda body this instance runs.
    public final int selector;

    public WarsawCardSingletonSupplier(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Case 0 goes to an add-screen singleton. Cases 1 and 2 go to edit-screen singletons.
        // Cases 3 and 4 go to the delete-confirmation dialog. Cases 5 to 8 go to
        // AddWarsawCardScreen lambdas 26 to 29. Case 9 goes to EditWarsawCardScreen lambda 0.
        // Every value outside 0 to 9 goes to EditWarsawCardScreen lambda 1.
        switch (this.selector) {
            default: {
                return EditWarsawCardScreenKt.EditWarsawCardScreen$lambda$1();
            }
            case 0: {
                return ComposableSingletons$AddWarsawCardScreenKt$2.lambda$528093751$lambda$4$lambda$3$lambda$2$lambda$1();
            }
            case 1: {
                return ComposableSingletons$EditWarsawCardScreenKt$1.lambda$2061251375$lambda$3$lambda$0();
            }
            case 2: {
                return ComposableSingletons$EditWarsawCardScreenKt$1.lambda$2061251375$lambda$3$lambda$1();
            }
            case 3: {
                return ComposableSingletons$WarsawCardDeleteConfirmationDialogViewKt$2.lambda$989254829$lambda$5$lambda$4();
            }
            case 4: {
                return ComposableSingletons$WarsawCardDeleteConfirmationDialogViewKt$2.lambda$989254829$lambda$7$lambda$6();
            }
            case 5: {
                return AddWarsawCardScreenKt.AddWarsawCardScreen$lambda$26();
            }
            case 6: {
                return AddWarsawCardScreenKt.AddWarsawCardScreen$lambda$27();
            }
            case 7: {
                return AddWarsawCardScreenKt.AddWarsawCardScreen$lambda$28();
            }
            case 8: {
                return AddWarsawCardScreenKt.AddWarsawCardScreen$lambda$29();
            }
            case 9: {
                return EditWarsawCardScreenKt.EditWarsawCardScreen$lambda$0();
            }
        }
    }
}
