/*
 * Wraps a recomposition callback for one of two composables: kind 0 redraws CommonKt.Subtitle with
 * a captured array of values, and kind 1 redraws SeparatorKt.Separator with a captured Modifier.
 * invoke() takes the Composer but ignores the incoming changed value and rebuilds the flags from
 * the captured fields instead.
 */
package pl.pridaria.app.feature.login.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import pl.pridaria.app.ui.components.SeparatorKt;

public final class LoginContentLambda implements Function2 {
  public final int changed;

  public final Object args;

  // Selects which composable body invoke() runs.
  public final int kind;

  public final int flags;

  public LoginContentLambda(int changed, int flags, Object[] args) {
    this.kind = 0;
    this.changed = changed;
    this.args = args;
    this.flags = flags;
  }

  /**
   * Kind 1: args holds a Modifier instead of an array.
   */
  public LoginContentLambda(Modifier modifier, int changed, int flags) {
    this.kind = 1;
    this.args = modifier;
    this.changed = changed;
    this.flags = flags;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    switch (kind) {
      case 0: {
        Object[] values = (Object[]) args;
        Composer composer = (Composer) p1;
        int changedArg = (Integer) p2;
        // For Subtitle it is the captured flags word that goes through updateChangedFlags with bit
        // 1 set, while changed is passed as an ordinary argument; the Separator branch uses the
        // opposite pairing.
        CommonKt.Subtitle(changed, values, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
      }
      default: {
        Modifier modifier = (Modifier) args;
        Composer composer = (Composer) p1;
        int changedArg = (Integer) p2;
        SeparatorKt.Separator(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
      }
    }
  }
}
