package pl.pridaria.app.ui.components.textbar;

import dagger.internal.Provider;

/**
 * Dagger provider for the boolean from TextBarViewModel_HiltModules.KeyModule, where create
 * returns one lazily built shared factory and get boxes the constant true into a Boolean on each
 * call.
 */
public final class TextBarViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        static final TextBarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
                new TextBarViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static TextBarViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Static, so the value can be read without a factory instance, and it delegates to the module
     * instead of repeating the constant.
     */
    public static boolean provide() {
        return TextBarViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }
}
