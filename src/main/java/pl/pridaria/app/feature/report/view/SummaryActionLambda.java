/*
 * Forwards to a single wrapped callback and returns its result. Both switch branches call
 * first.invoke(), so kind has no effect.
 */
package pl.pridaria.app.feature.report.view;

import kotlin.jvm.functions.Function0;

public final class SummaryActionLambda implements Function0 {
    public final int kind;
    public final Function0 first;

    public SummaryActionLambda(Function0 actionLambda, int i) {
        this.kind = i;
        this.first = actionLambda;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Function0 actionLambda = this.first;
        switch (i) {
            case 0:
                // Any exception from the wrapped call passes up unchanged.
                return actionLambda.invoke();
            default:
                return actionLambda.invoke();
        }
    }
}
