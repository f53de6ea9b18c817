package pl.pridaria.app.feature.warsawcard;

import pl.pridaria.api.model.VarsovianCardType;

import functions.StationScreenParams;

/**
 * One-argument callback over a card type that captures only the selector.
 */
public final class WarsawCardTypeFunction implements StationScreenParams {
    // Selects which lambda body this instance runs.
    public final int selector;

    public WarsawCardTypeFunction(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(final Object o) {
        final int selector = this.selector;
        // The cast runs before the switch, so an argument that is not a VarsovianCardType fails
        // for every selector. Default covers every selector except 0.
        final VarsovianCardType cardType = (VarsovianCardType)o;
        switch (selector) {
            default: {
                return ComposableSingletons$AddWarsawCardScreenKt$3.lambda$528093751$lambda$4$lambda$3$lambda$2(cardType);
            }
            case 0: {
                return ComposableSingletons$AddWarsawCardScreenKt$2.lambda$528093751$lambda$4$lambda$2$lambda$1(cardType);
            }
        }
    }
}
