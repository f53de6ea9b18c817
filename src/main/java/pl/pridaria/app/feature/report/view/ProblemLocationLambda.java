package pl.pridaria.app.feature.report.view;

import focus.KeyboardHelper;

import functions.StationScreenParams;

import text.KeyboardActionScope;

public final class ProblemLocationLambda implements StationScreenParams {
    public final int kind;
    public final KeyboardHelper helper;

    public ProblemLocationLambda(int i, KeyboardHelper keyboardHelper) {
        this.kind = i;
        this.helper = keyboardHelper;
    }

    @Override // functions.StationScreenParams
    public final Object invoke(Object variant) {
        int i = this.kind;
        KeyboardHelper keyboardHelper = this.helper;
        // Kinds 0 to 2 serve the abandoned-bike screen and 3 the number input. 4 and any other
        // value go to the message view. Every branch expects a KeyboardActionScope argument.
        switch (i) {
            case 0:
                return ReportAbandonedBikeScreenKt$ReportAbandonedBikeScreen$4.clearFocusOnNext(keyboardHelper, (KeyboardActionScope) variant);
            case 1:
                return ReportAbandonedBikeScreenKt$ReportAbandonedBikeScreen$4.clearFocusOnAction(keyboardHelper, (KeyboardActionScope) variant);
            case 2:
                return ReportAbandonedBikeScreenKt$ReportAbandonedBikeScreen$4.clearFocusOnDone(keyboardHelper, (KeyboardActionScope) variant);
            case 3:
                return NumberInputViewKt.hideKeyboardOnDone(keyboardHelper, (KeyboardActionScope) variant);
            default:
                return ProblemMessageViewKt.onKeyboardDone(keyboardHelper, (KeyboardActionScope) variant);
        }
    }
}
