package pl.pridaria.app.feature.profile.address;

import functions.ActionLambda;

public final class AddressEditingScreenAction implements ActionLambda {
    public final int actionId;
    public final AddressEditingViewModel viewModel;

    public AddressEditingScreenAction(AddressEditingViewModel addressEditingViewModel, int i) {
        this.actionId = i;
        this.viewModel = addressEditingViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                return AddressEditingScreenKt.navigateBack(this.viewModel);
            // Any id other than 0, not only 1, calls onSaveClicked, so an unexpected id does not
            // fail.
            default:
                return AddressEditingScreenKt.onSaveClicked(this.viewModel);
        }
    }
}
