package pl.pridaria.app.feature.login.view;

import app.dispatch.Composer;

import functions.Function2;

import functions.StationScreenParams;

import pl.pridaria.app.ui.components.CountrySelectorKt;

/**
 * Composable lambda. Kind 0 rebuilds the SMS code input, and any other kind the country selector;
 * both use the same content callback.
 */
public final class LoginCountrySelectorLambda implements Function2 {
  public final int changed;

  public final StationScreenParams content;

  // Selects which composable body invoke() runs.
  public final int kind;

  public LoginCountrySelectorLambda(StationScreenParams content, int changed, int kind) {
    this.kind = kind;
    this.content = content;
    this.changed = changed;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    int selected = kind;
    // The arguments are unpacked before the switch because both branches take the same composer
    // and flags.
    Composer composer = (Composer) p1;
    int changedArg = (Integer) p2;
    switch (selected) {
      case 0:
        return SmsCodeViewKt.rebuildCodeInputView(content, changed, composer, changedArg);
      default:
        return CountrySelectorKt.recomposeCountrySelector(content, changed, composer, changedArg);
    }
  }
}
