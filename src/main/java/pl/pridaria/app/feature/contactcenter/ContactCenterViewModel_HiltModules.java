/*
 * Holds two nested holders for ContactCenterViewModel. BindsModule declares it as a ViewModel
 * binding, and KeyModule.provide returns the constant true.
 */
package pl.pridaria.app.feature.contactcenter;

import androidx.lifecycle.ViewModel;

public final class ContactCenterViewModel_HiltModules {
  private ContactCenterViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ContactCenterViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
