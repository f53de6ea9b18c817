/*
 * Wraps a user-info edit action as a no-argument callback that carries both the view model and the
 * UserInfo it was built with; invoke() picks the edit function by the stored id and returns its
 * result.
 */
package pl.pridaria.app.feature.profile;

import functions.ActionLambda;

import pl.pridaria.app.feature.profile.domain.UserInfo;

public final class ProfileUserInfoAction implements ActionLambda {
    public final int actionId;
    public final ProfileViewModel viewModel;
    public final UserInfo userInfo;

    public ProfileUserInfoAction(ProfileViewModel profileViewModel, UserInfo userInfo, int i) {
        this.actionId = i;
        this.viewModel = profileViewModel;
        this.userInfo = userInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                return ProfileScreenKt.editName(this.viewModel, this.userInfo);
            case 1:
                return ProfileScreenKt.editEmail(this.viewModel, this.userInfo);
            // Ids 0 and 1 edit the name and the email; any other value, such as 2 or 7, edits the
            // address.
            default:
                return ProfileScreenKt.editAddress(this.viewModel, this.userInfo);
        }
    }
}
