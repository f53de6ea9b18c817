/*
 * Provides WrmConfig objects: create returns one shared factory, held lazily in InstanceHolder,
 * yet each get() builds a new WrmConfig.
 */
package pl.pridaria.app.common.config;

import dagger.internal.Provider;

public final class WrmConfig_Factory implements Provider<WrmConfig> {
  @Override
  public WrmConfig get() {
    return newInstance();
  }

  public static WrmConfig_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WrmConfig newInstance() {
    return new WrmConfig();
  }

  public static final class InstanceHolder {
    static final WrmConfig_Factory INSTANCE = new WrmConfig_Factory();

    private InstanceHolder() {}
  }
}
