package pl.pridaria.app.feature.rent;

import androidx.lifecycle.ViewModel;

public final class RentViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Only declares RentViewModel as a ViewModel binding; the private constructor prevents instances.
         */
        public abstract ViewModel binds(RentViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private RentViewModel_HiltModules() {
    }
}
