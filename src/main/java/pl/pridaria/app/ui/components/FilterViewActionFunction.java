/*
 * Toggles one flag of the BikeLocationFilter held in a MutableState and writes the copied filter
 * back into the same state.
 */
package pl.pridaria.app.ui.components;

import kotlin.Unit;
import pl.pridaria.app.domain.map.BikeLocationFilter;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class FilterViewActionFunction implements Function0 {
    public final MutableState state;
    // Selects which lambda body this instance runs.
    public final int switching_field;

    public FilterViewActionFunction(final MutableState state, final int switching_field) {
        this.switching_field = switching_field;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            default: {
                final BikeLocationFilter filter = (BikeLocationFilter) this.state.getValue();
                // Any code other than 0 passes the negated stationsOnly and false to copy; for
                // example, stationsOnly true gives copy(false, false).
                this.state.setValue(filter.copy(!filter.getStationsOnly(), false));
                return Unit.INSTANCE;
            }
            case 0: {
                final BikeLocationFilter filter = (BikeLocationFilter) this.state.getValue();
                // Code 0 passes false and the negated freestandingOnly to copy; for example,
                // freestandingOnly false gives copy(false, true).
                this.state.setValue(filter.copy(false, !filter.getFreestandingOnly()));
                return Unit.INSTANCE;
            }
        }
    }
}
