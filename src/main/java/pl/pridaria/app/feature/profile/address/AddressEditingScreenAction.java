/*
 * Turns two AddressEditingViewModel calls into a no-argument Kotlin callback that returns Unit;
 * the id set at construction chooses which call invoke() makes.
 */
package pl.pridaria.app.feature.profile.address;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class AddressEditingScreenAction implements Function0 {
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
                this.viewModel.goBack();
                return Unit.INSTANCE;
            // Any id other than 0, such as 1, runs validateAndUpdate.
            default:
                this.viewModel.validateAndUpdate();
                return Unit.INSTANCE;
        }
    }
}
