/*
 * Holds two nested modules for StaticMapViewModel. KeyModule's provide() always returns true, and
 * BindsModule's binds takes a StaticMapViewModel and returns it as a ViewModel. Private
 * constructors stop all three classes from being instantiated.
 */
package pl.pridaria.app.summary.viewmodel;

import androidx.lifecycle.ViewModel;

public final class StaticMapViewModel_HiltModules {
    private StaticMapViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(StaticMapViewModel viewModel);
    }
}
