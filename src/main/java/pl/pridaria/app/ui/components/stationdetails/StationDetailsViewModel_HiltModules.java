/*
 * Hilt module pair for StationDetailsViewModel: BindsModule maps the concrete class to ViewModel,
 * and KeyModule.provide returns the constant true; private constructors stop instantiation.
 */
package pl.pridaria.app.ui.components.stationdetails;

import androidx.lifecycle.ViewModel;

public final class StationDetailsViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(StationDetailsViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private StationDetailsViewModel_HiltModules() {
    }
}
