/*
 * Supplies CloseAccountMapper objects through the Provider interface: get and the static
 * newInstance build a new mapper on every call, while create returns the one factory kept in
 * InstanceHolder.
 */
package pl.pridaria.app.feature.profile.domain;

import dagger.internal.Provider;

public final class CloseAccountMapper_Factory implements Provider<CloseAccountMapper> {
  @Override
  public CloseAccountMapper get() {
    return newInstance();
  }

  public static CloseAccountMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CloseAccountMapper newInstance() {
    return new CloseAccountMapper();
  }

  public static final class InstanceHolder {
    static final CloseAccountMapper_Factory INSTANCE = new CloseAccountMapper_Factory();

    private InstanceHolder() {
    }
  }
}
