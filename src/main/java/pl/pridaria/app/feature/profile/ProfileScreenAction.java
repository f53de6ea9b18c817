/*
 * Wraps one of six profile-screen actions as a no-argument callback. The int fixed at construction
 * picks, on each invoke(), which static function runs against the stored view model, and invoke
 * returns that function's result.
 */
package pl.pridaria.app.feature.profile;

import functions.ActionLambda;

public final class ProfileScreenAction implements ActionLambda {
    public final int actionId;
    public final ProfileViewModel viewModel;

    public ProfileScreenAction(ProfileViewModel profileViewModel, int i) {
        this.actionId = i;
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                return ProfileScreenKt.goBack(this.viewModel);
            case 1:
                return ProfileScreenKt.openRfidCard(this.viewModel);
            case 2:
                return ProfileScreenKt.openGzmCard(this.viewModel);
            case 3:
                return ProfileScreenKt.deleteAccount(this.viewModel);
            case 4:
                return ProfileScreenKt.logout(this.viewModel);
            // Every id other than 0 to 4, for example 5 or -1, lands here and runs
            // ProfileViewModel.runLogout rather than a ProfileScreenKt function.
            default:
                return ProfileViewModel.runLogout(this.viewModel);
        }
    }
}
