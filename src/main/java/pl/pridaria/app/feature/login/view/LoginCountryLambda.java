package pl.pridaria.app.feature.login.view;

import runtime.FlowSource;

import text.TextValue;

import functions.ActionLambda;

import functions.StationScreenParams;

import pl.pridaria.app.common.utils.Country;
import pl.pridaria.app.feature.login.LoginViewState;

/**
 * One-argument callback. Kind 0 takes a LoginViewState, a FlowSource and the chosen Country. Other
 * kinds take an ActionLambda, a PhoneInputState and a TextValue.
 */
public final class LoginCountryLambda implements StationScreenParams {
  public final Object source;

  public final Object state;

  // Selects which function invoke() forwards to.
  public final int kind;

  public LoginCountryLambda(int kind, Object source, Object state) {
    this.kind = kind;
    this.source = source;
    this.state = state;
  }

  @Override
  public Object invoke(Object p1) {
    switch (kind) {
      case 0:
        return PhoneNumberViewKt$PhoneNumberView$2$1.onCountrySelected((LoginViewState) source, (FlowSource) state, (Country) p1);
      default:
        return PhoneNumberViewKt.onPhoneNumberTextChanged((ActionLambda) source, (PhoneInputState) state, (TextValue) p1);
    }
  }
}
