/*
 * Recomposition callback that re-invokes a composable taking a single Function1: kind 0 calls
 * SmsCodeViewKt.CodeInputView and any other kind calls CountrySelectorKt.CountrySelector. The
 * captured changed value, with bit 1 set and run through updateChangedFlags, replaces the one
 * passed to invoke().
 */
package pl.pridaria.app.feature.login.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.pridaria.app.ui.components.CountrySelectorKt;

public final class LoginCountrySelectorLambda implements Function2 {
  public final int changed;

  public final Function1 content;

  // Selects which composable body invoke() runs.
  public final int kind;

  /**
   * Here kind arrives as a parameter, so any int other than 0 selects the country selector.
   */
  public LoginCountrySelectorLambda(Function1 content, int changed, int kind) {
    this.kind = kind;
    this.content = content;
    this.changed = changed;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    int selected = kind;
    Composer composer = (Composer) p1;
    int changedArg = (Integer) p2;
    switch (selected) {
      case 0:
        SmsCodeViewKt.CodeInputView(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      default:
        CountrySelectorKt.CountrySelector(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
  }
}
