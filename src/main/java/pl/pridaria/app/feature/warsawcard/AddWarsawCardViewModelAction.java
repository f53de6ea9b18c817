package pl.pridaria.app.feature.warsawcard;

import functions.ActionLambda;

/**
 * No-argument callback bound to an AddWarsawCardViewModel. The selector picks one of three
 * add-screen lambdas.
 */
public final class AddWarsawCardViewModelAction implements ActionLambda {
    // Selects which lambda body this instance runs.
    public final int selector;

    public final AddWarsawCardViewModel viewModel;

    public AddWarsawCardViewModelAction(final AddWarsawCardViewModel viewModel, final int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            // Every selector other than 0 and 1 lands here.
            default: {
                return AddWarsawCardScreenKt.AddWarsawCardScreen$lambda$3$lambda$2(this.viewModel);
            }
            case 0: {
                return AddWarsawCardScreenKt$AddWarsawCardScreen$3.AddWarsawCardScreen$lambda$13$lambda$10(this.viewModel);
            }
            case 1: {
                return AddWarsawCardScreenKt$AddWarsawCardScreen$3.AddWarsawCardScreen$lambda$13$lambda$12(this.viewModel);
            }
        }
    }
}
