/*
 * Wraps ScanViewModel_HiltModules.KeyModule.provide(), which returns true, as a Provider<Boolean>.
 * Every create() call returns the one instance kept in InstanceHolder.
 */
package pl.pridaria.app.feature.bike.viewmodel;

import dagger.internal.Provider;

public final class ScanViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {

    public static final class InstanceHolder {
        static final ScanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
                new ScanViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static ScanViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ScanViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // The primitive true is boxed to the cached Boolean.TRUE on each call.
        return provide();
    }
}
