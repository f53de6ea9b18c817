/*
 * Adapts a String callback: kind 0 passes the string straight to the wrapped Function1, while any
 * other kind first wraps it in RentUiAction.OnOpenLink, and either way returns what the callback
 * returns.
 */
package pl.pridaria.app.feature.login.view;

import kotlin.jvm.functions.Function1;

import pl.pridaria.app.feature.rent.RentUiAction;

public final class LoginStringLambda implements Function1 {
  public final Function1 callback;

  // Selects which function invoke() forwards to.
  public final int kind;

  public LoginStringLambda(Function1 callback, int kind) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public Object invoke(Object p1) {
    switch (kind) {
      case 0:
        return callback.invoke((String) p1);
      default:
        return callback.invoke(new RentUiAction.OnOpenLink((String) p1));
    }
  }
}
