package pl.pridaria.app.feature.reportbike;

import kotlin.Unit;
import pl.pridaria.app.feature.reportbike.domain.ReportBikeScreenState;
import pl.pridaria.app.feature.reportbike.domain.ReportBikeStep;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

// Runs an action that reads a state holder; kind selects the action.
public final class BikeProblemActionSupplier implements Function0 {
    public final int kind;
    public final Object target;
    public final State state;

    /**
     * The constructor only accepts a MutableState, so the cast back from the State field in kind 0 always
     * succeeds.
     */
    public BikeProblemActionSupplier(int kind, MutableState state, Object target) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((Function1) target).invoke(((MutableState) state).getValue());
            default:
                if (((ReportBikeScreenState) state.getValue()).getStep() == ReportBikeStep.SummaryStep.INSTANCE) {
                    ((ReportBikeProblemViewModel) target).goToMap();
                } else {
                    ((ReportBikeProblemViewModel) target).goBack();
                }
                return Unit.INSTANCE;
        }
    }
}
