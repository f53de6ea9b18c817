package pl.pridaria.app.ui.components.textbar;

import androidx.lifecycle.ViewModel;

/**
 * Hilt module pair for TextBarViewModel: BindsModule maps the concrete class to ViewModel, and
 * KeyModule.provide returns the constant true; private constructors block instantiation.
 */
public final class TextBarViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(TextBarViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private TextBarViewModel_HiltModules() {
    }
}
