package pl.pridaria.app.ui.components;

import A1.h0_2;

public final class FilterViewActionFunction implements G7.a_2 {
    public final h0_2 state;
    // Selects which lambda body this instance runs.
    public final int switching_field;

    public FilterViewActionFunction(final h0_2 state, final int switching_field) {
        this.switching_field = switching_field;
        this.state = state;
    }

    /**
     * Code 0 toggles freestanding-only and any other code toggles stations-only. Both change the
     * state held by this instance.
     */
    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            default: {
                return FiltersBottomSheetKt$FilterView$1.toggleStationsOnly(this.state);
            }
            case 0: {
                return FiltersBottomSheetKt$FilterView$1.toggleFreestandingOnly(this.state);
            }
        }
    }
}
