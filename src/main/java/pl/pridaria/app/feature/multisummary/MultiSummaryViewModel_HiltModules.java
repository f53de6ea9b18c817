package pl.pridaria.app.feature.multisummary;

import androidx.lifecycle.ViewModel;

/**
 * Holds two nested classes for MultiSummaryViewModel: BindsModule declares an abstract mapping
 * from MultiSummaryViewModel to ViewModel, and KeyModule.provide returns the constant true.
 */
public final class MultiSummaryViewModel_HiltModules {
  private MultiSummaryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MultiSummaryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
