/*
 * Exposes KeyModule.provide as a Provider of Boolean, with get() boxing the true that KeyModule
 * returns. create hands out one shared instance held in InstanceHolder, which the JVM initializes
 * on first access to that nested class.
 */
package pl.pridaria.app.feature.profile.address;

import dagger.internal.Provider;

public final class AddressEditingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    public static AddressEditingViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return AddressEditingViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static final class InstanceHolder {
        static final AddressEditingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressEditingViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
