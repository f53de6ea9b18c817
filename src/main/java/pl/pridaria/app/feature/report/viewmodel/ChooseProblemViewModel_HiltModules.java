/*
 * Groups two holders for the ChooseProblemViewModel binding. KeyModule's provide always returns
 * true, and BindsModule declares binds, from ChooseProblemViewModel to ViewModel, with no body.
 * The private constructors stop instances being made from outside.
 */
package pl.pridaria.app.feature.report.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ChooseProblemViewModel_HiltModules {
    private ChooseProblemViewModel_HiltModules() {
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

        public abstract ViewModel binds(ChooseProblemViewModel chooseProblemViewModel);
    }
}
