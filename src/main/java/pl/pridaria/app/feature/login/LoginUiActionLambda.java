package pl.pridaria.app.feature.login;

import kotlin.jvm.functions.Function1;

/**
 * Keeps no state. The argument must be a LoginUiAction, or the cast throws.
 */
public final class LoginUiActionLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$LoginScreenKt$1.handleAction((LoginUiAction) obj);
    }
}
