package pl.pridaria.app.feature.reportbike;

import A1.h0_2;
import A1.j1_2;

import G7.c_2;

// Runs an action that reads a state holder; kind selects the action.
public final class BikeProblemActionSupplier implements G7.a_2 {
    public final int kind;
    public final Object target;
    public final j1_2 state;

    /**
     * The constructor only accepts an h0_2, so the cast back from the j1_2 field in kind 0 always
     * succeeds.
     */
    public BikeProblemActionSupplier(int kind, h0_2 state, Object target) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BikeProblemMessageViewKt.emitDescription((c_2) target, (h0_2) state);
            default:
                return ReportBikeProblemScreenKt.navigateBack((ReportBikeProblemViewModel) target, state);
        }
    }
}
