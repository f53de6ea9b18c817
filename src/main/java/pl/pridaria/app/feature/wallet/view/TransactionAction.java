/*
 * Acts as a one-argument callback that receives a Transaction. It passes the transaction, with the
 * stored selection source, coroutine scope and bottom-sheet state, to
 * WalletScreenKt$WalletScreen$3.selectTransaction and returns that call's result.
 */
package pl.pridaria.app.feature.wallet.view;

import dispatch.FlowSource;

import coroutines.CoroutineScope;

import pl.pridaria.app.feature.wallet.data.Transaction;

import bottomsheet.ModalBottomSheetState;

import functions.StationScreenParams;

public final class TransactionAction implements StationScreenParams {
    public final FlowSource selectedTransactionState;
    public final CoroutineScope scope;
    public final ModalBottomSheetState sheetState;

    /**
     * The sheet state is the second constructor parameter and the scope is the third, the reverse
     * of the field order.
     */
    public TransactionAction(FlowSource flowSource, ModalBottomSheetState modalBottomSheetState, CoroutineScope coroutineScope) {
        this.selectedTransactionState = flowSource;
        this.scope = coroutineScope;
        this.sheetState = modalBottomSheetState;
    }

    @Override
    public final Object invoke(Object obj) {
        ModalBottomSheetState modalBottomSheetState = this.sheetState;
        return WalletScreenKt$WalletScreen$3.selectTransaction(this.selectedTransactionState, this.scope, modalBottomSheetState, (Transaction) obj);
    }
}
