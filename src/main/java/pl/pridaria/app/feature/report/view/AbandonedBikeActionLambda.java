/*
 * Chains two no-argument callbacks into one: invoke runs first, then second, and returns whatever
 * second returns. Both switch branches make the same two calls, so kind does not change the
 * result.
 */
package pl.pridaria.app.feature.report.view;

import kotlin.jvm.functions.Function0;

public final class AbandonedBikeActionLambda implements Function0 {
    public final int kind;
    public final Function0 first;
    public final Function0 second;

    public AbandonedBikeActionLambda(Function0 actionLambda, Function0 actionLambda2, int i) {
        this.kind = i;
        this.first = actionLambda;
        this.second = actionLambda2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Function0 actionLambda = this.second;
        Function0 actionLambda2 = this.first;
        // The calls run one after the other with no catch, so if first throws, second is never
        // run.
        switch (i) {
            case 0:
                actionLambda2.invoke();
                return actionLambda.invoke();
            default:
                actionLambda2.invoke();
                return actionLambda.invoke();
        }
    }
}
