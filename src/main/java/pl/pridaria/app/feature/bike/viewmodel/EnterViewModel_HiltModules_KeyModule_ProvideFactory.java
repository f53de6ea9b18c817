/*
 * Exposes the result of EnterViewModel_HiltModules.KeyModule.provide(), which is always true, as a
 * Provider<Boolean>. create() hands out one shared instance held in InstanceHolder.
 */
package pl.pridaria.app.feature.bike.viewmodel;

import dagger.internal.Provider;

public final class EnterViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {

    public static final class InstanceHolder {
        static final EnterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
                new EnterViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static EnterViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return EnterViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Autoboxing turns true into Boolean.TRUE, so every call returns the same object.
        return provide();
    }
}
