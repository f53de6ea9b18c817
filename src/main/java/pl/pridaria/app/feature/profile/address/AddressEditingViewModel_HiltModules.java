/*
 * Groups two nested modules for AddressEditingViewModel: KeyModule.provide returns true, and
 * BindsModule declares an abstract binds that takes an AddressEditingViewModel and returns it
 * typed as ViewModel. Every constructor is private.
 */
package pl.pridaria.app.feature.profile.address;

import androidx.lifecycle.ViewModel;

public final class AddressEditingViewModel_HiltModules {

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    public static abstract class BindsModule {
        public abstract ViewModel binds(AddressEditingViewModel addressEditingViewModel);

        private BindsModule() {
        }
    }

    private AddressEditingViewModel_HiltModules() {
    }
}
