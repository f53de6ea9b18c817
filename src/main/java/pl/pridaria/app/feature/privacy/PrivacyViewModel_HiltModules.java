/*
 * Holds two nested classes for PrivacyViewModel: BindsModule declares an abstract mapping from
 * PrivacyViewModel to ViewModel, and KeyModule.provide returns the constant true.
 */
package pl.pridaria.app.feature.privacy;

import androidx.lifecycle.ViewModel;

public final class PrivacyViewModel_HiltModules {
  private PrivacyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PrivacyViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
