/*
 * Exposes KeyModule.provide() through the Provider interface, using one shared factory instance.
 * create returns InstanceHolder.INSTANCE, which the JVM builds the first time the holder class is
 * used. get boxes the constant true from provide into a Boolean.
 */
package pl.pridaria.app.feature.map.rentinfo;

import dagger.internal.Provider;

public final class RentInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        static final RentInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentInfoViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static RentInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return RentInfoViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
