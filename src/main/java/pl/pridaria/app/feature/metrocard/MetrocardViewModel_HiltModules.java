package pl.pridaria.app.feature.metrocard;

import androidx.lifecycle.ViewModel;

/**
 * Holds two nested classes for MetrocardViewModel: BindsModule declares an abstract binding from
 * MetrocardViewModel to ViewModel, and KeyModule.provide returns the constant true.
 */
public final class MetrocardViewModel_HiltModules {
  private MetrocardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MetrocardViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
