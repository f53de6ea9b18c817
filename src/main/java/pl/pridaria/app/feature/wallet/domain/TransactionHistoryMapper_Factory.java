/*
 * Builds TransactionHistoryMapper objects around a TransactionMapper obtained from a single stored
 * provider. The provider is consulted only inside get(), never at construction. The two create
 * overloads accept a Dagger Provider directly or a javax.inject.Provider that is wrapped first.
 */
package pl.pridaria.app.feature.wallet.domain;

import dagger.internal.Providers;

import dagger.internal.Provider;


@SuppressWarnings({"raw","cast"})
public final class TransactionHistoryMapper_Factory implements Provider<TransactionHistoryMapper> {
  private final Provider<TransactionMapper> transactionHistoryEntryMapperProvider;

  public TransactionHistoryMapper_Factory(
      Provider<TransactionMapper> transactionHistoryEntryMapperProvider) {
    this.transactionHistoryEntryMapperProvider = transactionHistoryEntryMapperProvider;
  }

  @Override
  public TransactionHistoryMapper get() {
    // A new mapper is built on each call. It gets a TransactionMapper from the provider at that
    // moment, so the provider's own behaviour decides whether that inner mapper is shared or new.
    return newInstance(transactionHistoryEntryMapperProvider.get());
  }

  public static TransactionHistoryMapper_Factory create(
      javax.inject.Provider<TransactionMapper> transactionHistoryEntryMapperLazy) {
    // Providers.asDaggerProvider must produce a Provider, the type the constructor takes.
    return new TransactionHistoryMapper_Factory(Providers.asDaggerProvider(transactionHistoryEntryMapperLazy));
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
