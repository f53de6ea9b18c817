/*
 * Holds two nested holders for CameraViewModel. BindsModule declares a binding from
 * CameraViewModel to ViewModel, and KeyModule.provide always returns true.
 */
package pl.pridaria.app.feature.camera;

import androidx.lifecycle.ViewModel;

public final class CameraViewModel_HiltModules {
  private CameraViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CameraViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
