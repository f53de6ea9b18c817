/*
 * Provides the boolean true from KeyModule.provide through one shared factory instance.
 * InstanceHolder is initialized only when create first touches it, so the instance is built lazily
 * and only once.
 */
package pl.pridaria.app.feature.rent;

import dagger.internal.Provider;

public final class RentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {

    public static final class InstanceHolder {
        static final RentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
                new RentViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static RentViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return RentViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }
}
