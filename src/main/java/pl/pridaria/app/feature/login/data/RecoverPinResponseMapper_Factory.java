/*
 * Supplies RecoverPinResponseMapper instances for dependency injection; create() always returns
 * the single factory that InstanceHolder builds on first access, while get() and newInstance()
 * construct a new mapper on each call.
 */
package pl.pridaria.app.feature.login.data;

import dagger.internal.Provider;

public final class RecoverPinResponseMapper_Factory implements Provider {
  @Override
  public RecoverPinResponseMapper get() {
    return newInstance();
  }

  public static RecoverPinResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecoverPinResponseMapper newInstance() {
    return new RecoverPinResponseMapper();
  }

  public static final class InstanceHolder {
    static final RecoverPinResponseMapper_Factory INSTANCE = new RecoverPinResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
