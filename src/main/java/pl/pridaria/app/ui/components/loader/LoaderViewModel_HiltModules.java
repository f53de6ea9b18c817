/*
 * Hilt module pair for LoaderViewModel: BindsModule maps the concrete class to ViewModel, and
 * KeyModule.provide returns the constant true; private constructors block instantiation.
 */
package pl.pridaria.app.ui.components.loader;

import androidx.lifecycle.ViewModel;

public final class LoaderViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(LoaderViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private LoaderViewModel_HiltModules() {
    }
}
