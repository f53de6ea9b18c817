/*
 * Restarts one of three map button composables with the modifier, action, changed mask and
 * defaults it captured. Code 0 restarts LegendButton, code 1 restarts MyLocationButton, and any
 * other code restarts FiltersButton.
 */
package pl.pridaria.app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MapButtonsContentLambda implements Function2 {
    /**
     * Captured changed mask; each branch sets its lowest bit before updateChangedFlags, so 4 goes
     * on as 5 and 5 stays 5.
     */
    public final int changed;
    /**
     * Passed through unchanged, unlike changed, which has its lowest bit set.
     */
    public final int defaults;
    public final Function0 action;
    public final Modifier modifier;
    // Selects which composable this instance restarts.
    public final int switching_field;

    /**
     * The code is stored without a range check; for example, 5 still lands in the default branch
     * and restarts FiltersButton.
     */
    public MapButtonsContentLambda(final Modifier modifier, final Function0 action, final int changed, final int defaults, final int switching_field) {
        this.switching_field = switching_field;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Every branch passes the same captured modifier, action and defaults, and changed | 1 as the
        // restart flags. The second argument is not read.
        switch (this.switching_field) {
            default: {
                MapButtonsKt.FiltersButton(this.modifier, this.action, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                MapButtonsKt.MyLocationButton(this.modifier, this.action, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            case 0: {
                MapButtonsKt.LegendButton(this.modifier, this.action, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
