/*
 * Groups two holders for EmailEditingViewModel: BindsModule declares binds, which exposes the view
 * model as a ViewModel, and KeyModule.provide always returns true.
 */
package pl.pridaria.app.feature.profile.email;

import androidx.lifecycle.ViewModel;

public final class EmailEditingViewModel_HiltModules {
  private EmailEditingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EmailEditingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
