/*
 * Holds two Hilt module shells for KolejeSlaskieViewModel. BindsModule declares its ViewModel
 * binding, KeyModule's provide() returns the constant true, and private constructors block
 * instantiation.
 */
package pl.pridaria.app.feature.kolejeslaskie;

import androidx.lifecycle.ViewModel;

public final class KolejeSlaskieViewModel_HiltModules {
  private KolejeSlaskieViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(KolejeSlaskieViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
