/*
 * Takes a VarsovianCardType and returns Kotlin's Unit for every selector, so it works as a
 * callback that does nothing.
 */
package pl.pridaria.app.feature.warsawcard;

import kotlin.Unit;

import pl.pridaria.api.model.VarsovianCardType;

import kotlin.jvm.functions.Function1;

public final class WarsawCardTypeFunction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int selector;

    public WarsawCardTypeFunction(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(final Object o) {
        final int selector = this.selector;
        // The cast still runs, so a non-null argument of another type throws ClassCastException;
        // null passes.
        final VarsovianCardType cardType = (VarsovianCardType)o;
        switch (selector) {
            default: {
                return Unit.INSTANCE;
            }
            case 0: {
                return Unit.INSTANCE;
            }
        }
    }
}
