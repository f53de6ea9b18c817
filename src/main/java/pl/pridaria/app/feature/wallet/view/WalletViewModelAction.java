/*
 * Wraps one WalletViewModel navigation call as a no-argument Function0 chosen by kind. Kind 0 goes
 * back, and kinds 1 to 4 open add-card, top-up, voucher and subscriptions in that order. Any other
 * value, including negative ones, opens history. Every branch returns Unit.INSTANCE.
 */
package pl.pridaria.app.feature.wallet.view;

import kotlin.Unit;

import pl.pridaria.app.feature.wallet.viewmodel.WalletViewModel;

import kotlin.jvm.functions.Function0;

public final class WalletViewModelAction implements Function0 {
    public final int kind;
    public final WalletViewModel viewModel;

    /**
     * The view model comes first and kind second, the reverse of ViewModelAction's constructor.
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
                walletViewModel.goBack();
                return Unit.INSTANCE;
            case 1:
                walletViewModel.goToAddPaymentCard();
                return Unit.INSTANCE;
            case 2:
                walletViewModel.goToTopUp();
                return Unit.INSTANCE;
            case 3:
                walletViewModel.goToVoucher();
                return Unit.INSTANCE;
            case 4:
                walletViewModel.goToSubscriptions();
                return Unit.INSTANCE;
            default:
                walletViewModel.goToHistory();
                return Unit.INSTANCE;
        }
    }
}
