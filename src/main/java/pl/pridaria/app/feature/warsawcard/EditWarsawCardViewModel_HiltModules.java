/*
 * Holds two nested pieces for EditWarsawCardViewModel: an abstract binding that exposes it as a
 * ViewModel, and a key provider whose provide always returns true. Private constructors keep all
 * three classes from being instantiated.
 */
package pl.pridaria.app.feature.warsawcard;

import androidx.lifecycle.ViewModel;

public final class EditWarsawCardViewModel_HiltModules {
  private EditWarsawCardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EditWarsawCardViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
