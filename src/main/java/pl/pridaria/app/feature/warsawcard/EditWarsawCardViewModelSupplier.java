/*
 * Turns an EditWarsawCardViewModel action into a no-argument Kotlin function. The action is chosen
 * by an integer id fixed at construction, and invoke runs that action and returns Unit.INSTANCE.
 */
package pl.pridaria.app.feature.warsawcard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class EditWarsawCardViewModelSupplier implements Function0 {
    public final int lambdaId;
    public final EditWarsawCardViewModel viewModel;

    public EditWarsawCardViewModelSupplier(EditWarsawCardViewModel editWarsawCardViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = editWarsawCardViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.lambdaId;
        EditWarsawCardViewModel editWarsawCardViewModel = this.viewModel;
        // Id 0 deletes the card. Id 1 and every other value call goBack, so an unexpected id
        // navigates back instead of throwing.
        switch (i) {
            case 0:
                editWarsawCardViewModel.deleteCard();
                return Unit.INSTANCE;
            case 1:
                editWarsawCardViewModel.goBack();
                return Unit.INSTANCE;
            default:
                editWarsawCardViewModel.goBack();
                return Unit.INSTANCE;
        }
    }
}
