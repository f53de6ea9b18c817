package pl.pridaria.app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class LegendContentLambda implements Function2 {
    public final List items;
    public final int changed;
    public final Function0 action;
    // Selects which composable this instance restarts.
    public final int switching_field;

    public LegendContentLambda(final List items, final Function0 action, final int changed, final int switching_field) {
        this.switching_field = switching_field;
        this.items = items;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Code 0 restarts the legend sheet and any other code restarts the legend view. Both get the
     * same captured items and action, and changed | 1 as the restart flags.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.switching_field) {
            default: {
                LegendBottomSheetKt.LegendView(this.items, this.action, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 0: {
                LegendBottomSheetKt.LegendBottomSheet(this.items, this.action, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
