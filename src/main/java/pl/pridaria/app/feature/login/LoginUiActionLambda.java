package pl.pridaria.app.feature.login;

import kotlin.jvm.functions.Function1;

/**
 * Keeps no state. The preview's no-op action handler: the action is ignored.
 */
public final class LoginUiActionLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return kotlin.Unit.INSTANCE;
    }
}
