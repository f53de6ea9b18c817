package pl.pridaria.app.feature.report.view;

import functions.ActionLambda;

public final class AbandonedBikeActionLambda implements ActionLambda {
    public final int kind;
    public final ActionLambda first;
    public final ActionLambda second;

    /**
     * kind is the last parameter. invoke passes first then second to the helpers, so swapping the
     * two arguments here swaps them there. Kind 0 closes; any other value takes.
     */
    public AbandonedBikeActionLambda(ActionLambda actionLambda, ActionLambda actionLambda2, int i) {
        this.kind = i;
        this.first = actionLambda;
        this.second = actionLambda2;
    }

    @Override // functions.ActionLambda
    public final Object invoke() {
        int i = this.kind;
        ActionLambda actionLambda = this.second;
        ActionLambda actionLambda2 = this.first;
        switch (i) {
            case 0:
                return ReportAbandonedBikeScreenKt.invokeClosePickCallbacks(actionLambda2, actionLambda);
            default:
                return ReportAbandonedBikeScreenKt.invokeTakePickCallbacks(actionLambda2, actionLambda);
        }
    }
}
