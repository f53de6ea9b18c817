/*
 * Wraps one captured action in a one-argument invoke. Code 0 unboxes the argument as a boolean and
 * hands it with the action to FiltersBottomSheetKt.invokeWithFlag. Any other code passes the
 * action and a Context to UrlKt.createWebView.
 */
package pl.pridaria.app.ui.components;

import android.content.Context;

public final class FilterToggleOrUrlFunction implements G7.c_2 {
    public final G7.a_2 action;
    // Selects which lambda body this instance runs.
    public final int switching_field;

    public FilterToggleOrUrlFunction(final G7.a_2 action, final int switching_field) {
        this.switching_field = switching_field;
        this.action = action;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.switching_field) {
            default: {
                return UrlKt.createWebView(this.action, (Context)o);
            }
            case 0: {
                return FiltersBottomSheetKt.invokeWithFlag(this.action, (boolean)o);
            }
        }
    }
}
