/*
 * Supplies PaymentFormMapper objects, which need no dependencies. The factory therefore holds no
 * state, create() returns one shared factory from InstanceHolder, and get() still builds a new
 * mapper on each call.
 */
package pl.pridaria.app.feature.wallet.domain;

import dagger.internal.Provider;

@SuppressWarnings({"raw","cast"})
public final class PaymentFormMapper_Factory implements Provider<PaymentFormMapper> {
  @Override
  public PaymentFormMapper get() {
    return newInstance();
  }

  public static PaymentFormMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentFormMapper newInstance() {
    return new PaymentFormMapper();
  }

  public static final class InstanceHolder {
    static final PaymentFormMapper_Factory INSTANCE = new PaymentFormMapper_Factory();

    private InstanceHolder() {}
  }
}
