/*
 * Declares the Hilt modules for RFIDCardViewModel. BindsModule binds it as a ViewModel through an
 * abstract method, and KeyModule.provide returns true.
 */
package pl.pridaria.app.feature.rfidcard;

import androidx.lifecycle.ViewModel;

public final class RFIDCardViewModel_HiltModules {
  private RFIDCardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RFIDCardViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
