/*
 * Packs the captured arguments of one of three composable calls into a single two-argument
 * function object, so the Compose runtime can call it back with a Composer and a changed-flags
 * integer. Each constructor fixes kind and decides what first and second hold, and invoke() casts
 * them back and forwards everything to the matching static function. Kind 0 calls
 * SmsCodeViewKt.rebuildSingleDigitInput, kind 1 calls FiltersBottomSheetKt.invokeFilterItem and
 * kind 2 calls BottomSheetModalKt.updateBottomSheetModal.
 */
package pl.pridaria.app.feature.login.view;

import app.dispatch.Composer;

import functions.ActionLambda;

import functions.Function2;

import functions.Function3;

import functions.StationScreenParams;

import material.ModalSheetState;

import pl.pridaria.app.ui.components.FiltersBottomSheetKt;
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModalKt;

public final class LoginBottomSheetLambda implements Function2 {
  public final ActionLambda content;

  /**
   * Holds an Integer for kind 0, a String for kind 1 and a ModalSheetState for kind 2; second is
   * typed to match in the same way for each kind.
   */
  public final Object first;

  public final boolean visible;

  public final Object second;

  /**
   * Both flag words are stored as captured and passed on unchanged, separately from the changed
   * value that invoke() receives.
   */
  public final int changedFlags;

  public final int changedFlags2;

  // Selects which composable body invoke() runs.
  public final int kind;

  public LoginBottomSheetLambda(Integer first, ActionLambda content, boolean visible,
      StationScreenParams second, int changedFlags, int changedFlags2) {
    this.kind = 0;
    this.first = first;
    this.content = content;
    this.visible = visible;
    this.second = second;
    this.changedFlags = changedFlags;
    this.changedFlags2 = changedFlags2;
  }

  public LoginBottomSheetLambda(String first, String second, boolean visible, ActionLambda content,
      int changedFlags, int changedFlags2) {
    this.kind = 1;
    this.first = first;
    this.second = second;
    this.visible = visible;
    this.content = content;
    this.changedFlags = changedFlags;
    this.changedFlags2 = changedFlags2;
  }

  public LoginBottomSheetLambda(ActionLambda content, boolean visible, ModalSheetState first,
      Function3 second, int changedFlags, int changedFlags2) {
    this.kind = 2;
    this.content = content;
    this.visible = visible;
    this.first = first;
    this.second = second;
    this.changedFlags = changedFlags;
    this.changedFlags2 = changedFlags2;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    switch (kind) {
      case 0: {
        Integer digit = (Integer) first;
        StationScreenParams callback = (StationScreenParams) second;
        Composer composer = (Composer) p1;
        int changedArg = (Integer) p2;
        return SmsCodeViewKt.rebuildSingleDigitInput(digit, content, visible, callback, changedFlags, changedFlags2, composer, changedArg);
      }
      case 1: {
        String firstText = (String) first;
        String secondText = (String) second;
        Composer composer = (Composer) p1;
        int changedArg = (Integer) p2;
        return FiltersBottomSheetKt.invokeFilterItem(firstText, secondText, visible, content, changedFlags, changedFlags2, composer, changedArg);
      }
      // Any kind other than 0 and 1 lands here, though only the third constructor sets such a
      // kind, namely 2.
      default: {
        ModalSheetState sheetState = (ModalSheetState) first;
        Function3 sheetContent = (Function3) second;
        Composer composer = (Composer) p1;
        int changedArg = (Integer) p2;
        return BottomSheetModalKt.updateBottomSheetModal(content, visible, sheetState, sheetContent, changedFlags, changedFlags2, composer, changedArg);
      }
    }
  }
}
