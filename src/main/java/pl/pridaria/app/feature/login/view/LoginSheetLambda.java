package pl.pridaria.app.feature.login.view;

import app.dispatch.Composer;

import functions.ActionLambda;

import functions.Function2;

import functions.StationScreenParams;

import focus.InputFocus;

import pl.pridaria.api.model.BikeType;
import pl.pridaria.app.domain.map.MapPoint;
import pl.pridaria.app.ui.components.stationdetails.StationDetailsBottomSheetKt;

/**
 * Composable lambda with two bodies. The runtime types of the value and content fields depend on
 * kind.
 */
public final class LoginSheetLambda implements Function2 {
  public final int changed;

  public final boolean enabled;

  public final Object primaryValue;

  public final Object secondaryValue;

  public final core.AnyFunction primaryContent;

  public final core.AnyFunction secondaryContent;

  // Selects which composable body invoke() runs.
  public final int kind;

  /**
   * Kind 0 expects a PhoneInputState, an InputFocus and two ActionLambdas. Any other kind expects
   * a MapPoint, a BikeType and two StationScreenParams. A mismatch only fails with
   * ClassCastException once invoke() runs.
   */
  public LoginSheetLambda(Object primaryValue, Object secondaryValue, boolean enabled,
      core.AnyFunction primaryContent, core.AnyFunction secondaryContent, int changed, int kind) {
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
        InputFocus focus = (InputFocus) secondaryValue;
        ActionLambda firstAction = (ActionLambda) primaryContent;
        ActionLambda secondAction = (ActionLambda) secondaryContent;
        Composer composer = (Composer) p1;
        int changedArg = (Integer) p2;
        // enabled and changed are passed through unchanged, and the composer's own flags come from
        // p2.
        return PhoneNumberViewKt.renderPhoneNumberInputField(state, focus, enabled, firstAction, secondAction, changed, composer, changedArg);
      }
      // For station info, primaryContent and secondaryContent are treated as one-argument
      // callbacks.
      default: {
        MapPoint point = (MapPoint) primaryValue;
        BikeType bikeType = (BikeType) secondaryValue;
        StationScreenParams firstCallback = (StationScreenParams) primaryContent;
        StationScreenParams secondCallback = (StationScreenParams) secondaryContent;
        Composer composer = (Composer) p1;
        int changedArg = (Integer) p2;
        return StationDetailsBottomSheetKt.invokeStationInfo(point, bikeType, enabled, firstCallback, secondCallback, changed, composer, changedArg);
      }
    }
  }
}
