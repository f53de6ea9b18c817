/*
 * Delays a stored Function0 until invoked: every kind (0, 1 or any other) calls action.invoke()
 * and returns its result unchanged, so kind only tells instances apart and never alters the
 * behavior.
 */
package pl.pridaria.app.feature.reportbike;

import kotlin.jvm.functions.Function0;

// Wraps an action; kind selects which message view callback runs it.
public final class BikeProblemSupplier implements Function0 {
    public final int kind;
    public final Function0 action;

    public BikeProblemSupplier(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return action.invoke();
            case 1:
                return action.invoke();
            default:
                return action.invoke();
        }
    }
}
