package pl.pridaria.app.feature.login.view;

import functions.StationScreenParams;

import pl.pridaria.app.feature.rent.RentScreenKt;

/**
 * String callback. Kind 0 forwards SMS code input; any other kind opens a link through the rent
 * screen. p1 must be a String or null.
 */
public final class LoginStringLambda implements StationScreenParams {
  public final StationScreenParams callback;

  // Selects which function invoke() forwards to.
  public final int kind;

  public LoginStringLambda(StationScreenParams callback, int kind) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public Object invoke(Object p1) {
    switch (kind) {
      case 0:
        return SmsCodeViewKt.forwardInput(callback, (String) p1);
      default:
        return RentScreenKt.onOpenLinkClicked(callback, (String) p1);
    }
  }
}
