/*
 * Groups two nested module classes for ProfileViewModel: KeyModule.provide returns true, and
 * BindsModule declares an abstract binds that takes a ProfileViewModel and returns it typed as
 * ViewModel. All three constructors are private.
 */
package pl.pridaria.app.feature.profile;

import androidx.lifecycle.ViewModel;

public final class ProfileViewModel_HiltModules {

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    public static abstract class BindsModule {
        public abstract ViewModel binds(ProfileViewModel profileViewModel);

        private BindsModule() {
        }
    }

    private ProfileViewModel_HiltModules() {
    }
}
