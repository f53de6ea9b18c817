package pl.pridaria.app.feature.login.view;

import runtime.FlowSource;

import functions.ActionLambda;

import functions.StationScreenParams;

import focus.ButtonClickHandler;

/**
 * Action with no arguments. Kind 0 handles a back click, 1 submits the SMS code, and any other
 * kind opens the country selector.
 */
public final class LoginViewThunk implements ActionLambda {
  public final Object callback;

  public final FlowSource content;

  // Selects which function invoke() forwards to.
  public final int kind;

  public LoginViewThunk(int kind, FlowSource content, Object callback) {
    this.kind = kind;
    this.callback = callback;
    this.content = content;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0:
        return PhoneNumberViewKt.handleBackClick((StationScreenParams) callback, content);
      case 1:
        return SmsCodeViewKt.submitCode((StationScreenParams) callback, content);
      default:
        // Every kind other than 0 and 1 ends up here, so callback must then be a
        // ButtonClickHandler.
        return PhoneNumberViewKt.openCountrySelector((ButtonClickHandler) callback, content);
    }
  }
}
