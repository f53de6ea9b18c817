/*
 * Returns new TransactionMapper objects from get(). Because the mapper needs no dependencies,
 * create() always returns the single stateless factory kept in InstanceHolder.
 */
package pl.pridaria.app.feature.wallet.domain;

import dagger.internal.Provider;

@SuppressWarnings({"raw","cast"})
public final class TransactionMapper_Factory implements Provider<TransactionMapper> {
  @Override
  public TransactionMapper get() {
    return newInstance();
  }

  public static TransactionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransactionMapper newInstance() {
    return new TransactionMapper();
  }

  public static final class InstanceHolder {
    static final TransactionMapper_Factory INSTANCE = new TransactionMapper_Factory();

    private InstanceHolder() {}
  }
}
