/*
 * Holds, for VoucherSummaryViewModel, a binds declaration typed as ViewModel and a provide that
 * always answers true; no class here can be instantiated from outside.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import androidx.lifecycle.ViewModel;

public final class VoucherSummaryViewModel_HiltModules {
  private VoucherSummaryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VoucherSummaryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
