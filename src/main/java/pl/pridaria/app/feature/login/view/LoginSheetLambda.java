/*
 * Holds the arguments of one of two composable calls so the Compose runtime can re-run it with a
 * fresh Composer. Kind 0 forwards to PhoneNumberViewKt.PhoneNumberInputField and any other kind to
 * StationDetailsBottomSheetKt.StationInfo; both take two values, the enabled flag, two callbacks
 * and the recomposition flags, in that order. The value and content fields are typed loosely so
 * that one class can carry either set of arguments.
 */
package pl.pridaria.app.feature.login.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.pridaria.api.model.BikeType;
import pl.pridaria.app.domain.map.MapPoint;
import pl.pridaria.app.ui.components.stationdetails.StationDetailsBottomSheetKt;

public final class LoginSheetLambda implements Function2 {
  public final int changed;

  /**
   * Passed through unchanged as the third argument of whichever composable the kind selects.
   */
  public final boolean enabled;

  public final Object primaryValue;

  public final Object secondaryValue;

  public final Function primaryContent;

  public final Function secondaryContent;

  // Selects which composable body invoke() runs.
  public final int kind;

  /**
   * Kind 0 expects a PhoneInputState, a FocusRequester and two Function0s. Any other kind expects
   * a MapPoint, a BikeType and two Function1s. A mismatch only fails with
   * ClassCastException once invoke() runs.
   */
  public LoginSheetLambda(Object primaryValue, Object secondaryValue, boolean enabled,
      Function primaryContent, Function secondaryContent, int changed, int kind) {
    this.kind = kind;
    this.primaryValue = primaryValue;
    this.enabled = enabled;
    this.secondaryValue = secondaryValue;
    this.primaryContent = primaryContent;
    this.secondaryContent = secondaryContent;
    this.changed = changed;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    switch (kind) {
      case 0: {
        PhoneInputState state = (PhoneInputState) primaryValue;
        FocusRequester focus = (FocusRequester) secondaryValue;
        Function0 firstAction = (Function0) primaryContent;
        Function0 secondAction = (Function0) secondaryContent;
        Composer composer = (Composer) p1;
        int changedArg = (Integer) p2;
        // The changed value given to invoke() is not used; the captured one, with bit 1 set via
        // updateChangedFlags, is sent instead.
        PhoneNumberViewKt.PhoneNumberInputField(state, focus, enabled, firstAction, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      }
      default: {
        MapPoint point = (MapPoint) primaryValue;
        BikeType bikeType = (BikeType) secondaryValue;
        Function1 firstCallback = (Function1) primaryContent;
        Function1 secondCallback = (Function1) secondaryContent;
        Composer composer = (Composer) p1;
        int changedArg = (Integer) p2;
        // The argument order is the same as for kind 0, so the primary fields map to the first
        // parameters and the secondary fields to the second in both branches.
        StationDetailsBottomSheetKt.StationInfo(point, bikeType, enabled, firstCallback, secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      }
    }
  }
}
