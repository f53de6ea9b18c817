package pl.pridaria.app.ui.components;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One restart lambda type for three map buttons. Code 0 is the legend button, 1 the my-location
 * button, and any other value the filters button.
 */
public final class MapButtonsContentLambda implements Function2 {
    public final int changed;
    public final int defaults;
    public final Function0 action;
    public final M1.q_2 modifier;
    // Selects which composable this instance restarts.
    public final int switching_field;

    public MapButtonsContentLambda(final M1.q_2 modifier, final Function0 action, final int changed, final int defaults, final int switching_field) {
        this.switching_field = switching_field;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Every branch passes the same captured modifier, action, changed and defaults values. The
        // second argument is unboxed to int, so a null there throws NullPointerException.
        switch (this.switching_field) {
            default: {
                return MapButtonsKt.invokeFiltersButton(this.modifier, this.action, this.changed, this.defaults, (Composer)o, (int)o2);
            }
            case 1: {
                return MapButtonsKt.invokeMyLocationButton(this.modifier, this.action, this.changed, this.defaults, (Composer)o, (int)o2);
            }
            case 0: {
                return MapButtonsKt.invokeLegendButton(this.modifier, this.action, this.changed, this.defaults, (Composer)o, (int)o2);
            }
        }
    }
}
