/*
 * Presents BookingsViewModel_HiltModules.KeyModule.provide(), which returns true, as a
 * Provider<Boolean>. create() shares the single instance from InstanceHolder.
 */
package pl.pridaria.app.feature.bookings;

import dagger.internal.Provider;

public final class BookingsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {

    public static final class InstanceHolder {
        static final BookingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
                new BookingsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static BookingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return BookingsViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boxing true gives Boolean.TRUE, so the same object comes back on each call.
        return provide();
    }
}
