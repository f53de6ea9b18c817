/*
 * Exposes ContactCenterViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of Boolean.
 * create() always hands out the one instance kept in InstanceHolder, which is built on the
 * holder's first initialization. get() boxes the true result.
 */
package pl.pridaria.app.feature.contactcenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactCenterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ContactCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactCenterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
