/*
 * Exposes PrivacyViewModel_HiltModules.KeyModule.provide through a provider. get() boxes its true
 * result, and create() returns the single shared instance from InstanceHolder.
 */
package pl.pridaria.app.feature.privacy;

import dagger.internal.Provider;

public final class PrivacyViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrivacyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrivacyViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this lazily, when InstanceHolder is first used. The factory holds no
     * state, so sharing one object is enough for every caller.
     */
    static final PrivacyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
