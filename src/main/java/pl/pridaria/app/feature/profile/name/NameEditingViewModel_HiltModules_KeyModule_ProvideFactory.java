package pl.pridaria.app.feature.profile.name;

import dagger.internal.Provider;

/**
 * Exposes KeyModule.provide as a Provider<Boolean>: get boxes the true that provide returns, and
 * create hands out one shared factory from InstanceHolder.
 */
public final class NameEditingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NameEditingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NameEditingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once by the JVM on first access to InstanceHolder, which create triggers.
     */
    static final NameEditingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NameEditingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
