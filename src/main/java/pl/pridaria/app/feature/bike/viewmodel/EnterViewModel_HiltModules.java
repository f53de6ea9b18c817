package pl.pridaria.app.feature.bike.viewmodel;

import androidx.lifecycle.ViewModel;

public final class EnterViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Only declares EnterViewModel as a ViewModel binding; the private constructor prevents instances.
         */
        public abstract ViewModel binds(EnterViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private EnterViewModel_HiltModules() {
    }
}
