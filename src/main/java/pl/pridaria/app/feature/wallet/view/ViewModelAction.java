package pl.pridaria.app.feature.wallet.view;

import pl.pridaria.app.feature.wallet.viewmodel.AddPaymentCardViewModel;
import pl.pridaria.app.feature.wallet.viewmodel.TopUpViewModel;
import pl.pridaria.app.feature.wallet.viewmodel.TransactionHistoryViewModel;
import pl.pridaria.app.feature.wallet.viewmodel.VoucherSummaryViewModel;
import pl.pridaria.app.feature.wallet.viewmodel.VoucherViewModel;

import functions.ActionLambda;

/**
 * One no-argument action per kind. Target is cast to the type that kind expects, so a mismatched
 * pair fails with ClassCastException when invoked, not when built.
 */
public final class ViewModelAction implements ActionLambda {
    public final int kind;
    public final Object target;

    public ViewModelAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TransactionHistoryViewModel historyViewModel = (TransactionHistoryViewModel) this.target;
                return TransactionHistoryScreenKt$TransactionHistoryScreen$2.goBackAction(historyViewModel);
            case 1:
                AddPaymentCardViewModel paymentCardViewModel = (AddPaymentCardViewModel) this.target;
                return AddPaymentCardScreenKt.goBack(paymentCardViewModel);
            case 2:
                TopUpViewModel topUpViewModel = (TopUpViewModel) this.target;
                return TopUpScreenKt.onGoBack(topUpViewModel);
            case 3:
                // Here target is itself an action rather than a view model.
                ActionLambda action = (ActionLambda) this.target;
                return TransactionItemKt.invokeTransactionAction(action);
            case 4:
                VoucherViewModel voucherViewModel = (VoucherViewModel) this.target;
                return VoucherScreenKt.navigateBack(voucherViewModel);
            // Kind 5 and any unlisted value close the voucher summary.
            default:
                VoucherSummaryViewModel summaryViewModel = (VoucherSummaryViewModel) this.target;
                return VoucherSummaryScreenKt.closeVoucherSummary(summaryViewModel);
        }
    }
}
