package pl.pridaria.app.feature.login.view;

import functions.StationScreenParams;

import focus.ButtonClickHandler;

import pl.pridaria.app.ui.components.input.InputFieldKt;

import keyboard.ImeActionScope;

/**
 * IME action callback, where p1 must be an ImeActionScope. Kind 0 hides the keyboard on done; any
 * other kind uses the shared input-field handler.
 */
public final class LoginInputLambda implements StationScreenParams {
  // Selects which function invoke() forwards to.
  public final int kind;

  public final ButtonClickHandler callback;

  public LoginInputLambda(int kind, ButtonClickHandler callback) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public Object invoke(Object p1) {
    switch (kind) {
      case 0:
        return PhoneNumberViewKt.hideKeyboardOnDone(callback, (ImeActionScope) p1);
      default:
        return InputFieldKt.onImeActionDone(callback, (ImeActionScope) p1);
    }
  }
}
