package pl.pridaria.app.feature.wallet.domain;

import com.google.android.gms.internal.measurement.F1_2;

import provider.Provider;

import lazy.Lazy;

/**
 * Wraps a single TransactionMapper provider and resolves it again on each get(). A provider that
 * creates per call therefore gives every TransactionHistoryMapper its own TransactionMapper.
 */
@SuppressWarnings({"raw","cast"})
public final class TransactionHistoryMapper_Factory implements Provider<TransactionHistoryMapper> {
  private final Provider<TransactionMapper> transactionHistoryEntryMapperProvider;

  public TransactionHistoryMapper_Factory(
      Provider<TransactionMapper> transactionHistoryEntryMapperProvider) {
    this.transactionHistoryEntryMapperProvider = transactionHistoryEntryMapperProvider;
  }

  @Override
  public TransactionHistoryMapper get() {
    return newInstance(transactionHistoryEntryMapperProvider.get());
  }

  public static TransactionHistoryMapper_Factory create(
      Lazy<TransactionMapper> transactionHistoryEntryMapperLazy) {
    // F1_2.i must produce a Provider, the type the constructor takes.
    return new TransactionHistoryMapper_Factory(F1_2.i(transactionHistoryEntryMapperLazy));
  }

  public static TransactionHistoryMapper_Factory create(
      Provider<TransactionMapper> transactionHistoryEntryMapperProvider) {
    return new TransactionHistoryMapper_Factory(transactionHistoryEntryMapperProvider);
  }

  public static TransactionHistoryMapper newInstance(
      TransactionMapper transactionHistoryEntryMapper) {
    return new TransactionHistoryMapper(transactionHistoryEntryMapper);
  }
}
