/*
 * Supplies no-argument callbacks that do nothing. Every code from 0 to 28, and the default,
 * returns Unit.INSTANCE, so the result never depends on the code.
 */
package pl.pridaria.app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetSingletonsProvider implements Function0 {
    // Selects which lambda body this instance runs.
    public final int switching_field;

    /**
     * The code n is stored as given. Values outside 0 to 28, negatives included, reach the default
     * branch, which also returns Unit.
     */
    public SheetSingletonsProvider(final int n) {
        this.switching_field = n;
    }

    @Override
    public final Object invoke() {
        // Each case from 0 to 28 has its own branch, but every branch has the same body. Adding or
        // removing a code therefore changes nothing a caller can observe.
        switch (this.switching_field) {
            default: {
                return Unit.INSTANCE;
            }
            case 28: {
                return Unit.INSTANCE;
            }
            case 27: {
                return Unit.INSTANCE;
            }
            case 26: {
                return Unit.INSTANCE;
            }
            case 25: {
                return Unit.INSTANCE;
            }
            case 24: {
                return Unit.INSTANCE;
            }
            case 23: {
                return Unit.INSTANCE;
            }
            case 22: {
                return Unit.INSTANCE;
            }
            case 21: {
                return Unit.INSTANCE;
            }
            case 20: {
                return Unit.INSTANCE;
            }
            // Code 19 returns Unit here, whereas the same code in SheetAndButtonSingletonsProvider
            // returns true. Swapping one class for the other changes this single result.
            case 19: {
                return Unit.INSTANCE;
            }
            case 18: {
                return Unit.INSTANCE;
            }
            case 17: {
                return Unit.INSTANCE;
            }
            case 16: {
                return Unit.INSTANCE;
            }
            case 15: {
                return Unit.INSTANCE;
            }
            case 14: {
                return Unit.INSTANCE;
            }
            case 13: {
                return Unit.INSTANCE;
            }
            case 12: {
                return Unit.INSTANCE;
            }
            case 11: {
                return Unit.INSTANCE;
            }
            case 10: {
                return Unit.INSTANCE;
            }
            case 9: {
                return Unit.INSTANCE;
            }
            case 8: {
                return Unit.INSTANCE;
            }
            case 7: {
                return Unit.INSTANCE;
            }
            case 6: {
                return Unit.INSTANCE;
            }
            case 5: {
                return Unit.INSTANCE;
            }
            case 4: {
                return Unit.INSTANCE;
            }
            case 3: {
                return Unit.INSTANCE;
            }
            case 2: {
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            case 0: {
                return Unit.INSTANCE;
            }
        }
    }
}
