/*
 * Groups SubscriptionViewModel's Hilt modules. BindsModule's abstract binds maps it to ViewModel,
 * and KeyModule.provide returns the constant true.
 */
package pl.pridaria.app.feature.subscription;

import androidx.lifecycle.ViewModel;

public final class SubscriptionViewModel_HiltModules {
  private SubscriptionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SubscriptionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
