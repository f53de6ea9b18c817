/*
 * Adapts four WalletViewModel result callbacks to the one-argument StationScreenParams interface,
 * so one class serves as each of them. The selector chosen at construction decides which static
 * WalletViewModel method gets the bound view model and the incoming Result.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import functions.StationScreenParams;

import result.Result;

public final class WalletViewModelAction implements StationScreenParams {
    // Selects which lambda body this instance runs.
    public final int selector;

    public final WalletViewModel viewModel;

    public WalletViewModelAction(final WalletViewModel walletViewModel, final int selector) {
        this.selector = selector;
        this.viewModel = walletViewModel;
    }

    @Override
    public final Object invoke(final Object o) {
        // Selectors 0, 1 and 2 go to the login-key, remote-config and wallet-state callbacks. Any
        // other value, 3 included, goes to the wallet ad callback. The argument must be a Result
        // or null, or the cast throws ClassCastException.
        switch (this.selector) {
            case 0: {
                return WalletViewModel.loginKeyCheckCallback$lambda$6(this.viewModel, (Result) o);
            }
            case 1: {
                return WalletViewModel.fetchRemoteConfigCallback$lambda$7(this.viewModel, (Result) o);
            }
            case 2: {
                return WalletViewModel.loadWalletStateCallback$lambda$4(this.viewModel, (Result) o);
            }
            default: {
                return WalletViewModel.fetchWalletAd$lambda$9(this.viewModel, (Result) o);
            }
        }
    }
}
