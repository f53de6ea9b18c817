/*
 * Supplies KeyModule's value as a factory: get() boxes the true that provide() reads from
 * KeyModule.provide(). create() returns one shared instance from InstanceHolder, which the JVM
 * initializes once, on first access.
 */
package pl.pridaria.app.summary.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StaticMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static StaticMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return StaticMapViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf(true) returns the cached Boolean.TRUE, so no new object is made per
        // call.
        return Boolean.valueOf(provide());
    }

    public static final class InstanceHolder {
        static final StaticMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StaticMapViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
