/*
 * Supplies UserInfoMapper objects as a Provider: get and newInstance construct a new mapper each
 * call, and create returns the single factory stored in InstanceHolder.
 */
package pl.pridaria.app.feature.profile.domain;

import dagger.internal.Provider;

public final class UserInfoMapper_Factory implements Provider<UserInfoMapper> {
  @Override
  public UserInfoMapper get() {
    return newInstance();
  }

  public static UserInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInfoMapper newInstance() {
    return new UserInfoMapper();
  }

  public static final class InstanceHolder {
    static final UserInfoMapper_Factory INSTANCE = new UserInfoMapper_Factory();

    private InstanceHolder() {
    }
  }
}
