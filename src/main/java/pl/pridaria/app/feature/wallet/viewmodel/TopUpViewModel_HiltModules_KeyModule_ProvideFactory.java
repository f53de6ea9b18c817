/*
 * Turns TopUpViewModel_HiltModules.KeyModule.provide into a Dagger Provider of Boolean. One
 * instance is created lazily inside InstanceHolder and returned by every create call, and get
 * boxes provide's current result each time.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import dagger.internal.Provider;

public final class TopUpViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {

        static final TopUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopUpViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }

    public static TopUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return TopUpViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
