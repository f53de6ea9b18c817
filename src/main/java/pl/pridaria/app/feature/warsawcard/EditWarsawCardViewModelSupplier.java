package pl.pridaria.app.feature.warsawcard;

/**
 * Zero-argument action bound to one view model. lambdaId chooses which screen action runs.
 */
public final class EditWarsawCardViewModelSupplier implements function.ActionLambda {
    public final int lambdaId;
    public final EditWarsawCardViewModel viewModel;

    public EditWarsawCardViewModelSupplier(EditWarsawCardViewModel editWarsawCardViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = editWarsawCardViewModel;
    }

    @Override // function.ActionLambda
    public final Object invoke() {
        int i = this.lambdaId;
        EditWarsawCardViewModel editWarsawCardViewModel = this.viewModel;
        switch (i) {
            case 0:
                return EditWarsawCardScreenKt$EditWarsawCardScreen$2.deleteCardAction(editWarsawCardViewModel);
            case 1:
                return EditWarsawCardScreenKt$EditWarsawCardScreen$3.goBackAction(editWarsawCardViewModel);
            // Every id other than 0 and 1 goes back through goBackFromViewModel.
            default:
                return EditWarsawCardScreenKt.goBackFromViewModel(editWarsawCardViewModel);
        }
    }
}
