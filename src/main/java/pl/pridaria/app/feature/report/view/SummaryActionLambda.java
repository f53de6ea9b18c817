package pl.pridaria.app.feature.report.view;

import functions.ActionLambda;

public final class SummaryActionLambda implements ActionLambda {
    public final int kind;
    public final ActionLambda first;

    public SummaryActionLambda(ActionLambda actionLambda, int i) {
        this.kind = i;
        this.first = actionLambda;
    }

    @Override // functions.ActionLambda
    public final Object invoke() {
        int i = this.kind;
        ActionLambda actionLambda = this.first;
        // Only kind 0 reaches the abandoned-bike click callback; every other value runs the
        // summary finish action.
        switch (i) {
            case 0:
                return ReportAbandonedBikeScreenKt.invokeOnClickCallback(actionLambda);
            default:
                return SummaryViewKt.invokeOnFinish(actionLambda);
        }
    }
}
