/*
 * Exposes EditWarsawCardViewModel_HiltModules.KeyModule.provide, which always returns true, as a
 * Provider of Boolean. It is reached through one lazily created shared instance.
 */
package pl.pridaria.app.feature.warsawcard;

import dagger.internal.Provider;

public final class EditWarsawCardViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditWarsawCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditWarsawCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE the first time create touches this holder. Every caller after that
   * receives the same object.
   */
  public static final class InstanceHolder {
    static final EditWarsawCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditWarsawCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
