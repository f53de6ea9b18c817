/*
 * Adapts four ProfileViewModel result handlers to a one-argument callback. The id fixed at
 * construction picks the handler, and invoke casts its argument to Outcome before passing it on
 * together with the stored view model.
 */
package pl.pridaria.app.feature.profile;

import functions.StationScreenParams;

import core.Outcome;

public final class ProfileViewModelAction implements StationScreenParams {
    public final int actionId;
    public final ProfileViewModel viewModel;

    public ProfileViewModelAction(ProfileViewModel profileViewModel, int i) {
        this.actionId = i;
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                return ProfileViewModel.onWarsawCardLoaded(this.viewModel, (Outcome) obj);
            case 1:
                return ProfileViewModel.onCloseTokenResult(this.viewModel, (Outcome) obj);
            case 2:
                return ProfileViewModel.onUserInfoLoaded(this.viewModel, (Outcome) obj);
            // An argument that is not an Outcome makes the cast throw ClassCastException; any id
            // outside 0 to 2 runs onVersionDataLoaded.
            default:
                return ProfileViewModel.onVersionDataLoaded(this.viewModel, (Outcome) obj);
        }
    }
}
