/*
 * Supplies a no-argument action that does nothing: every value of kind (0, 1, 2 or any other)
 * returns Unit.INSTANCE with no side effect, so the stored kind never changes the result.
 */
package pl.pridaria.app.feature.reportbike;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

// Stateless no-argument handlers chosen by kind.
public final class BikeProblemDefaultSupplier implements Function0 {
    public final int kind;

    public BikeProblemDefaultSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
