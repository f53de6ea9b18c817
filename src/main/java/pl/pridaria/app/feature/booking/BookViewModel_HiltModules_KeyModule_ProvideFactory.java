/*
 * Turns BookViewModel_HiltModules.KeyModule.provide(), a constant true, into a Provider<Boolean>.
 * create() always returns the InstanceHolder singleton.
 */
package pl.pridaria.app.feature.booking;

import dagger.internal.Provider;

public final class BookViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {

    public static final class InstanceHolder {
        static final BookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
                new BookViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static BookViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return BookViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boxing true yields Boolean.TRUE, the same object each time.
        return provide();
    }
}
