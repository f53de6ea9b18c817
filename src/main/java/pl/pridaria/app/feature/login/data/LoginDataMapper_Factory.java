/*
 * Supplies LoginDataMapper instances through a provider with no dependencies: create() hands out
 * one shared factory held in InstanceHolder, and every get() builds a fresh mapper.
 */
package pl.pridaria.app.feature.login.data;

import dagger.internal.Provider;

public final class LoginDataMapper_Factory implements Provider {
  @Override
  public LoginDataMapper get() {
    return newInstance();
  }

  public static LoginDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginDataMapper newInstance() {
    return new LoginDataMapper();
  }

  public static final class InstanceHolder {
    static final LoginDataMapper_Factory INSTANCE = new LoginDataMapper_Factory();

    private InstanceHolder() {}
  }
}
