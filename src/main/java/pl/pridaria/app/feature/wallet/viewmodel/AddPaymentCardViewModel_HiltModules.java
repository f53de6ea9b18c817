/*
 * Groups BindsModule and KeyModule for AddPaymentCardViewModel; each of the three classes has a
 * private constructor, so none is created from outside.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AddPaymentCardViewModel_HiltModules {
  private AddPaymentCardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddPaymentCardViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
