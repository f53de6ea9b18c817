/*
 * Exposes CameraViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of Boolean. create()
 * returns one shared instance kept in InstanceHolder, which is built when that holder class is
 * first initialized. get() boxes the true result.
 */
package pl.pridaria.app.feature.camera;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CameraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CameraViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CameraViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CameraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
