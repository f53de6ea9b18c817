/*
 * Wraps a FocusManager so a one-argument callback can drop the focus. Kinds 0 to 3 and the default
 * all make the same clearFocus(false) call, and the argument is never read.
 */
package pl.pridaria.app.feature.report.view;

import kotlin.Unit;

import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.text.KeyboardActionScope;

public final class ProblemLocationLambda implements Function1 {
    public final int kind;
    public final FocusManager helper;

    /**
     * Here kind comes first, before the focus manager.
     */
    public ProblemLocationLambda(int i, FocusManager keyboardHelper) {
        this.kind = i;
        this.helper = keyboardHelper;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object variant) {
        int i = this.kind;
        FocusManager keyboardHelper = this.helper;
        switch (i) {
            case 0:
                // false asks for a clear that is not forced, so focus held by a component that has
                // captured it is not taken away.
                keyboardHelper.clearFocus(false);
                return Unit.INSTANCE;
            case 1:
                keyboardHelper.clearFocus(false);
                return Unit.INSTANCE;
            case 2:
                keyboardHelper.clearFocus(false);
                return Unit.INSTANCE;
            case 3:
                keyboardHelper.clearFocus(false);
                return Unit.INSTANCE;
            default:
                keyboardHelper.clearFocus(false);
                return Unit.INSTANCE;
        }
    }
}
