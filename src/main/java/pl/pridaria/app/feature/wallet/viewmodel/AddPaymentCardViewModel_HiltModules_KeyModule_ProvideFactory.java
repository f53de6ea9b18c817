/*
 * Exposes the boolean from AddPaymentCardViewModel_HiltModules.KeyModule.provide as a Dagger
 * Provider of Boolean. create always returns the one instance held by InstanceHolder, which the
 * JVM initialises on first access, and get boxes the value on every call.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import dagger.internal.Provider;

public final class AddPaymentCardViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {

        static final AddPaymentCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPaymentCardViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }

    public static AddPaymentCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return AddPaymentCardViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
