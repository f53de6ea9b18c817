package pl.pridaria.app.ui.components;

import kotlin.Unit;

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
     * Every code is an empty callback (WebScreenContent's defaults, the frame-lock preview's
     * rent action); the argument is not read.
     */
    @Override
    public final Object invoke(final Object o) {
        switch (this.switching_field) {
            default: {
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
