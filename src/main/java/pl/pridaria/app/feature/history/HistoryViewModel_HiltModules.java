/*
 * Holds two Hilt module shells for HistoryViewModel. BindsModule declares it as a ViewModel
 * binding, and KeyModule.provide() always returns true.
 */
package pl.pridaria.app.feature.history;

import androidx.lifecycle.ViewModel;

public final class HistoryViewModel_HiltModules {
  private HistoryViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HistoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
