/*
 * Dagger provider for the boolean from StationDetailsViewModel_HiltModules.KeyModule, where create
 * returns a single lazily built shared factory and get boxes the constant true into a Boolean each
 * time.
 */
package pl.pridaria.app.ui.components.stationdetails;

import dagger.internal.Provider;

public final class StationDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        static final StationDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
                new StationDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static StationDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Static, so the value is readable without a factory instance, and it delegates to the module
     * method instead of repeating the constant.
     */
    public static boolean provide() {
        return StationDetailsViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }
}
