package pl.pridaria.app.feature.login.view;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pl.pridaria.app.feature.login.LoginUiAction;

/**
 * Action with no arguments. Kind 0 handles a back click, 1 submits the SMS code, and any other
 * kind opens the country selector.
 */
public final class LoginViewThunk implements Function0 {
  public final Object callback;

  public final MutableState content;

  // Selects which function invoke() forwards to.
  public final int kind;

  public LoginViewThunk(int kind, MutableState content, Object callback) {
    this.kind = kind;
    this.callback = callback;
    this.content = content;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0:
        // The country selector closes first; only with it hidden does back leave the step.
        if ((Boolean) content.getValue()) {
          content.setValue(false);
        } else {
          ((Function1) callback).invoke(LoginUiAction.OnBackClicked.INSTANCE);
        }
        return Unit.INSTANCE;
      case 1:
        ((Function1) callback).invoke(new LoginUiAction.OnLogin((String) content.getValue()));
        return Unit.INSTANCE;
      default:
        // Every kind other than 0 and 1 ends up here, so callback must then be a
        // FocusManager: focus is cleared before the country selector shows.
        ((FocusManager) callback).clearFocus(false);
        content.setValue(true);
        return Unit.INSTANCE;
    }
  }
}
