/*
 * Exposes KeyModule.provide() from KolejeSlaskieViewModel_HiltModules as a Dagger factory, so
 * get() always yields a boxed true.
 */
package pl.pridaria.app.feature.kolejeslaskie;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KolejeSlaskieViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KolejeSlaskieViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance. The holder class is initialized on first access, which the JVM
    // does once and thread-safely.
    return KolejeSlaskieViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KolejeSlaskieViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final KolejeSlaskieViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KolejeSlaskieViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
