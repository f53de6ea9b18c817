/*
 * Holds two nested types tied to RentInfoViewModel: BindsModule declares an abstract binding of
 * RentInfoViewModel as a ViewModel, and KeyModule.provide always returns true. All three
 * constructors are private, so none of these classes can be instantiated from outside.
 */
package pl.pridaria.app.feature.map.rentinfo;

import androidx.lifecycle.ViewModel;

public final class RentInfoViewModel_HiltModules {
    private RentInfoViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(RentInfoViewModel rentInfoViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
