package pl.pridaria.app.feature.wallet.view;

import pl.pridaria.app.feature.wallet.viewmodel.WalletViewModel;

import functions.ActionLambda;

/**
 * Each kind is a single navigation call on the same view model.
 */
public final class WalletViewModelAction implements ActionLambda {
    public final int kind;
    public final WalletViewModel viewModel;

    /**
     * The view model comes first and kind second, the reverse of the other actions in this
     * package.
     */
    public WalletViewModelAction(WalletViewModel walletViewModel, int kind) {
        this.kind = kind;
        this.viewModel = walletViewModel;
    }

    @Override
    public final Object invoke() {
        WalletViewModel walletViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                return WalletScreenKt$WalletScreen$3.navigateBack(walletViewModel);
            case 1:
                return WalletScreenKt$WalletScreen$3.openAddPaymentCard(walletViewModel);
            case 2:
                return WalletScreenKt$WalletScreen$3.openTopUp(walletViewModel);
            case 3:
                return WalletScreenKt$WalletScreen$3.openVoucher(walletViewModel);
            case 4:
                return WalletScreenKt$WalletScreen$3.openSubscriptions(walletViewModel);
            // Kind 5 and any unlisted value open the history.
            default:
                return WalletScreenKt$WalletScreen$3.openHistory(walletViewModel);
        }
    }
}
