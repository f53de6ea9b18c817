/*
 * Wraps a callback that takes one string as a Function1. Kind 0 passes the string to
 * WalletViewModel.openLink, and any other kind writes it, upper-cased, into a MutableState.
 */
package pl.pridaria.app.feature.wallet.view;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import java.util.Locale;

import pl.pridaria.app.feature.wallet.viewmodel.WalletViewModel;

import kotlin.jvm.functions.Function1;

public final class StringAction implements Function1 {
    public final int kind;
    public final Object target;

    public StringAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        switch (this.kind) {
            case 0:
                WalletViewModel walletViewModel = (WalletViewModel) this.target;
                walletViewModel.openLink(it);
                return Unit.INSTANCE;
            default:
                MutableState codeState = (MutableState) this.target;
                // Locale.ROOT makes the upper-casing ignore the device language, so "abc1" becomes
                // "ABC1" under every default locale.
                codeState.setValue(it.toUpperCase(Locale.ROOT));
                return Unit.INSTANCE;
        }
    }
}
