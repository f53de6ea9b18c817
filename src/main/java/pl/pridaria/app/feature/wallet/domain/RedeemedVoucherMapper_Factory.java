/*
 * Gives out RedeemedVoucherMapper objects without dependencies: create() returns a shared
 * stateless factory, and each get() constructs a new mapper.
 */
package pl.pridaria.app.feature.wallet.domain;

import dagger.internal.Provider;

@SuppressWarnings({"raw","cast"})
public final class RedeemedVoucherMapper_Factory implements Provider<RedeemedVoucherMapper> {
  @Override
  public RedeemedVoucherMapper get() {
    return newInstance();
  }

  public static RedeemedVoucherMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RedeemedVoucherMapper newInstance() {
    return new RedeemedVoucherMapper();
  }

  // The JVM initializes this holder only when INSTANCE is first read, so the shared factory is
  // created lazily and exactly once.
  public static final class InstanceHolder {
    static final RedeemedVoucherMapper_Factory INSTANCE = new RedeemedVoucherMapper_Factory();

    private InstanceHolder() {}
  }
}
