/*
 * Wraps another Function0 and forwards invoke to it. The result is whatever the wrapped action
 * returns, and any exception it throws passes straight through to the caller.
 */
package pl.pridaria.app.feature.warsawcard;

import kotlin.jvm.functions.Function0;

public final class WarsawCardActionSupplier implements Function0 {
    // Selects which lambda body this instance runs.
    public final int selector;

    public final Function0 action;

    public WarsawCardActionSupplier(final Function0 action, final int selector) {
        this.selector = selector;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The selector does not change behaviour. Cases 0 to 9 and the default branch each call
        // action.invoke() once and return its result. A null action gives a NullPointerException
        // here, not at construction.
        switch (this.selector) {
            default: {
                return this.action.invoke();
            }
            case 0: {
                return this.action.invoke();
            }
            case 1: {
                return this.action.invoke();
            }
            case 2: {
                return this.action.invoke();
            }
            case 3: {
                return this.action.invoke();
            }
            case 4: {
                return this.action.invoke();
            }
            case 5: {
                return this.action.invoke();
            }
            case 6: {
                return this.action.invoke();
            }
            case 7: {
                return this.action.invoke();
            }
            case 8: {
                return this.action.invoke();
            }
            case 9: {
                return this.action.invoke();
            }
        }
    }
}
