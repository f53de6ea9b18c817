package pl.pridaria.app.feature.bookings;

import androidx.lifecycle.ViewModel;

public final class BookingsViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Only declares BookingsViewModel as a ViewModel binding; the private constructor prevents instances.
         */
        public abstract ViewModel binds(BookingsViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private BookingsViewModel_HiltModules() {
    }
}
