package pl.pridaria.app.feature.booking;

import androidx.lifecycle.ViewModel;

public final class BookViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Only declares BookViewModel as a ViewModel binding; the private constructor prevents instances.
         */
        public abstract ViewModel binds(BookViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private BookViewModel_HiltModules() {
    }
}
