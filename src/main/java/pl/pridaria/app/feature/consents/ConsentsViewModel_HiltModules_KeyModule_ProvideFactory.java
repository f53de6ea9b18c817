/*
 * Wraps ConsentsViewModel_HiltModules.KeyModule.provide() in a Dagger Factory of Boolean. create()
 * returns the single instance held by InstanceHolder, which is built when that holder is first
 * initialized. get() boxes the constant true.
 */
package pl.pridaria.app.feature.consents;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConsentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConsentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConsentsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ConsentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsentsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
