package pl.pridaria.app.feature.wallet.view;

import dispatch.FlowSource;

import pl.pridaria.app.feature.wallet.viewmodel.WalletViewModel;

import functions.StationScreenParams;

public final class StringAction implements StationScreenParams {
    public final int kind;
    public final Object target;

    public StringAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast runs before the switch, so a non-String argument fails for every kind. Null
        // passes the cast.
        String it = (String) obj;
        switch (this.kind) {
            case 0:
                WalletViewModel walletViewModel = (WalletViewModel) this.target;
                return WalletScreenKt$WalletScreen$3.openUrl(walletViewModel, it);
            // Any kind other than 0 updates the voucher code.
            default:
                FlowSource codeState = (FlowSource) this.target;
                return VoucherScreenKt.updateCodeUppercase(codeState, it);
        }
    }
}
