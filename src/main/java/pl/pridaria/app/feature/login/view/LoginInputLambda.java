package pl.pridaria.app.feature.login.view;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * IME action callback, where p1 must be a KeyboardActionScope. Kind 0 hides the keyboard on done in
 * the phone number field; any other kind does the same in the shared input field.
 */
public final class LoginInputLambda implements Function1 {
  // Selects which function invoke() forwards to.
  public final int kind;

  public final FocusManager callback;

  public LoginInputLambda(int kind, FocusManager callback) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public Object invoke(Object p1) {
    switch (kind) {
      case 0:
        KeyboardActionScope doneScope = (KeyboardActionScope) p1;
        callback.clearFocus(false);
        return Unit.INSTANCE;
      default:
        KeyboardActionScope scope = (KeyboardActionScope) p1;
        callback.clearFocus(false);
        return Unit.INSTANCE;
    }
  }
}
