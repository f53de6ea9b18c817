/*
 * Dagger provider for the boolean from LoaderViewModel_HiltModules.KeyModule, where create returns
 * one lazily built shared factory and get boxes the constant true into a Boolean on each call.
 */
package pl.pridaria.app.ui.components.loader;

import dagger.internal.Provider;

public final class LoaderViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        static final LoaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
                new LoaderViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static LoaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Static, so the value can be read without any factory instance; it delegates to the module
     * method instead of repeating the constant.
     */
    public static boolean provide() {
        return LoaderViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }
}
