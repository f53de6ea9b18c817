package pl.pridaria.app.ui.components;

import kotlin.jvm.functions.Function1;

import pl.pridaria.app.feature.bike.data.ActiveRent;

/**
 * The type of the argument depends on the code. Code 0 expects an ActiveRent, 1 a String array,
 * and 2 or any other value a String.
 */
public final class RentOrWebDispatcher implements Function1 {
    // Selects which lambda body this instance runs.
    public final int switching_field;

    public RentOrWebDispatcher(final int switching_field) {
        this.switching_field = switching_field;
    }

    /**
     * A wrong argument type for the chosen code fails here with ClassCastException, not when the
     * instance is built.
     */
    @Override
    public final Object invoke(final Object o) {
        switch (this.switching_field) {
            default: {
                return WebScreenContentKt.ignoreUrl((String)o);
            }
            case 2: {
                return WebScreenContentKt.ignoreText((String)o);
            }
            case 1: {
                return WebScreenContentKt.ignoreStringArray((String[])o);
            }
            case 0: {
                return ComposableSingletons$OpenFrameLockBottomSheetKt$2.noOpRentAction((ActiveRent)o);
            }
        }
    }
}
