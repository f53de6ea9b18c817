/*
 * Supplies no-argument callbacks chosen by an int code. Every code returns Unit.INSTANCE and does
 * nothing else, except code 19, which returns true boxed as a Boolean. A caller that reads the
 * result as a Boolean therefore needs code 19, while every other code yields only Unit.
 */
package pl.pridaria.app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetAndButtonSingletonsProvider implements Function0 {
    // Selects which lambda body this instance runs.
    public final int switching_field;

    /**
     * Any int is accepted. Values below 0 or above 28 reach the default branch and return Unit,
     * like most listed codes.
     */
    public SheetAndButtonSingletonsProvider(final int switching_field) {
        this.switching_field = switching_field;
    }

    @Override
    public final Object invoke() {
        // The case labels run from 28 down to 0, but their order does not affect which branch
        // runs. Only the case for 19 differs from the default body.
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
            case 19: {
                // Autoboxed to Boolean.TRUE because invoke returns Object; this is the only result
                // in the switch that is not Unit.
                return true;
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
