/*
 * Packs several no-argument back or close actions into one Function0, where the kind set at
 * construction picks the target type and the method. Kinds 0, 1, 2 and 4 call goBack on the
 * transaction-history, add-card, top-up and voucher view models. Kind 3 runs a wrapped Function0.
 * Any other kind calls close on a VoucherSummaryViewModel.
 */
package pl.pridaria.app.feature.wallet.view;

import kotlin.Unit;

import pl.pridaria.app.feature.wallet.viewmodel.AddPaymentCardViewModel;
import pl.pridaria.app.feature.wallet.viewmodel.TopUpViewModel;
import pl.pridaria.app.feature.wallet.viewmodel.TransactionHistoryViewModel;
import pl.pridaria.app.feature.wallet.viewmodel.VoucherSummaryViewModel;
import pl.pridaria.app.feature.wallet.viewmodel.VoucherViewModel;

import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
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
                historyViewModel.goBack();
                return Unit.INSTANCE;
            case 1:
                AddPaymentCardViewModel paymentCardViewModel = (AddPaymentCardViewModel) this.target;
                paymentCardViewModel.goBack();
                return Unit.INSTANCE;
            case 2:
                TopUpViewModel topUpViewModel = (TopUpViewModel) this.target;
                topUpViewModel.goBack();
                return Unit.INSTANCE;
            case 3:
                // Only this branch returns the wrapped lambda's own result; every other branch
                // returns Unit.INSTANCE. A target of the wrong type for its kind throws
                // ClassCastException at the cast.
                Function0 action = (Function0) this.target;
                return action.invoke();
            case 4:
                VoucherViewModel voucherViewModel = (VoucherViewModel) this.target;
                voucherViewModel.goBack();
                return Unit.INSTANCE;
            default:
                VoucherSummaryViewModel summaryViewModel = (VoucherSummaryViewModel) this.target;
                summaryViewModel.close();
                return Unit.INSTANCE;
        }
    }
}
