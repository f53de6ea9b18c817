/*
 * Stores a kind, a target and an extra argument, and invoke passes them to one of three screen
 * helpers and returns that helper's result. Kinds 0 and 1 close the history sheet or dismiss the
 * wallet sheet, using a ModalBottomSheetState and a CoroutineScope. Any other kind submits a
 * voucher code from a VoucherViewModel and a FlowSource.
 */
package pl.pridaria.app.feature.wallet.view;

import dispatch.FlowSource;

import coroutines.CoroutineScope;

import pl.pridaria.app.feature.wallet.viewmodel.VoucherViewModel;

import bottomsheet.ModalBottomSheetState;

import functions.ActionLambda;

public final class WalletScreenAction2 implements ActionLambda {
    public final int kind;
    public final Object target;
    public final Object argument;

    public WalletScreenAction2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ModalBottomSheetState historySheetState = (ModalBottomSheetState) this.target;
                // In both sheet branches the scope is the stored argument and the sheet state is
                // the target, but the helper takes the scope first.
                return TransactionHistoryScreenKt$TransactionHistoryScreen$1.closeModalBottomSheetAction((CoroutineScope) this.argument, historySheetState);
            case 1:
                ModalBottomSheetState walletSheetState = (ModalBottomSheetState) this.target;
                return WalletScreenKt$WalletScreen$2.dismissBottomSheet((CoroutineScope) this.argument, walletSheetState);
            default:
                return VoucherScreenKt.submitVoucherCode((VoucherViewModel) this.target, (FlowSource) this.argument);
        }
    }
}
