/*
 * Groups two holders for PeselEditingViewModel: BindsModule declares binds, which exposes the view
 * model as a ViewModel, and KeyModule.provide always returns true.
 */
package pl.pridaria.app.feature.profile.pesel;

import androidx.lifecycle.ViewModel;

public final class PeselEditingViewModel_HiltModules {
  private PeselEditingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PeselEditingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
