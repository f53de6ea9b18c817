/*
 * Adapts LoginViewModel callbacks to a one-argument Kotlin function. Kind 0 handles a selected
 * RemoteConfigAppBrandsListEntry through LoginScreenKt. Kinds 1 and 2 and any other kind pass an n
 * result to the resend-SMS, brands-loaded and login handlers.
 */
package pl.pridaria.app.feature.login;

import kotlin.jvm.functions.Function1;

import pl.pridaria.api.model.RemoteConfigAppBrandsListEntry;

import s7.n;

public final class LoginViewModelLambda implements Function1 {
    public final int kind;
    public final LoginViewModel viewModel;

    public LoginViewModelLambda(LoginViewModel loginViewModel, int kind) {
        this.kind = kind;
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind selects which lambda body this instance runs
        switch (this.kind) {
            case 0:
                return LoginScreenKt.onResendSmsBrandSelected(this.viewModel, (RemoteConfigAppBrandsListEntry) obj);
            case 1:
                return LoginViewModel.onResendSmsResult(this.viewModel, (n) obj);
            case 2:
                return LoginViewModel.onBrandsLoaded(this.viewModel, (n) obj);
            // Any kind outside 0 to 2, negative ones included, ends here as a login result.
            default:
                return LoginViewModel.onLoginResult(this.viewModel, (n) obj);
        }
    }
}
