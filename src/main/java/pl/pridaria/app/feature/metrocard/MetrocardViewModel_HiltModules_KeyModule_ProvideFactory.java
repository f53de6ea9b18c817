/*
 * Exposes the constant from MetrocardViewModel_HiltModules.KeyModule.provide through a provider.
 * get() boxes that true value, and create() returns one shared instance held in InstanceHolder.
 */
package pl.pridaria.app.feature.metrocard;

import dagger.internal.Provider;

public final class MetrocardViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MetrocardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MetrocardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this the first time InstanceHolder is used, for example by create(). The
     * factory has no fields, so a single instance can serve every caller.
     */
    static final MetrocardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MetrocardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
