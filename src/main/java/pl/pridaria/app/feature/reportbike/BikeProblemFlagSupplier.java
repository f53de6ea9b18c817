/*
 * Wraps a callback and a boolean so that invoking it passes the negated flag to the callback,
 * turning a stored selection into a toggle request; for example, flag true makes the callback
 * receive false.
 */
package pl.pridaria.app.feature.reportbike;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

// Reports a selection flag to a callback; kind selects the bike part.
public final class BikeProblemFlagSupplier implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final boolean flag;

    /**
     * kind picks a switch case, but every case, including default, makes the same call
     * callback.invoke(!flag), so kind does not change the result.
     */
    public BikeProblemFlagSupplier(boolean flag, int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return callback.invoke(!flag);
            case 1:
                return callback.invoke(!flag);
            case 2:
                return callback.invoke(!flag);
            case 3:
                return callback.invoke(!flag);
            case 4:
                return callback.invoke(!flag);
            case 5:
                return callback.invoke(!flag);
            default:
                return callback.invoke(!flag);
        }
    }
}
