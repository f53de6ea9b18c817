/*
 * Pairs an abstract binds method that exposes TopUpViewModel as a ViewModel with a KeyModule whose
 * provide always returns true.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import androidx.lifecycle.ViewModel;

public final class TopUpViewModel_HiltModules {
  private TopUpViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TopUpViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
