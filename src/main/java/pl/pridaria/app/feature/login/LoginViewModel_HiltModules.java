/*
 * Holds two Hilt module shells for LoginViewModel. BindsModule declares its binding as a
 * ViewModel, KeyModule.provide() always returns true, and private constructors block
 * instantiation.
 */
package pl.pridaria.app.feature.login;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoginViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
