/*
 * Restarts one of three login composables with the captured state, onAction and changed flags:
 * kind 0 is LoginScreenContent, 1 is PhoneNumberView and any other value is SmsCodeView. invoke
 * takes a Composer and an Integer and returns Unit.
 */
package pl.pridaria.app.feature.login;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import pl.pridaria.app.feature.login.view.PhoneNumberViewKt;
import pl.pridaria.app.feature.login.view.SmsCodeViewKt;

public final class LoginComposableLambda implements Function2 {
    public final int kind;
    public final int changed;
    public final Function1 onAction;
    public final LoginViewState state;

    public LoginComposableLambda(LoginViewState loginViewState, Function1 onAction, int changed, int kind) {
        this.kind = kind;
        this.state = loginViewState;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind selects which composable this instance restarts
        switch (this.kind) {
            // The Integer argument is cast and unboxed but never used. A non-Integer throws
            // ClassCastException, and a null throws NullPointerException.
            case 0:
                ((Integer) obj2).intValue();
                // changed | 1 sets the lowest bit before updateChangedFlags. For example, a stored
                // 6 becomes 7, while an odd value passes through unchanged.
                LoginScreenKt.LoginScreenContent(this.state, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                PhoneNumberViewKt.PhoneNumberView(this.state, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                SmsCodeViewKt.SmsCodeView(this.state, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
