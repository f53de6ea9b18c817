/*
 * Groups two holders for ConsentsViewModel. BindsModule declares a binding of it as a ViewModel,
 * and KeyModule.provide always returns true.
 */
package pl.pridaria.app.feature.consents;

import androidx.lifecycle.ViewModel;

public final class ConsentsViewModel_HiltModules {
  private ConsentsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ConsentsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
