/*
 * Creates WalletStateMapper objects, each wrapping a TransactionMapper taken from the stored
 * transactionHistoryEntryMapperProvider when get() runs. Building the factory reads nothing, and
 * each get() returns a new mapper.
 */
package pl.pridaria.app.feature.wallet.domain;

import dagger.internal.Providers;

import dagger.internal.Provider;


@SuppressWarnings({"raw","cast"})
public final class WalletStateMapper_Factory implements Provider<WalletStateMapper> {
  private final Provider<TransactionMapper> transactionHistoryEntryMapperProvider;

  public WalletStateMapper_Factory(
      Provider<TransactionMapper> transactionHistoryEntryMapperProvider) {
    this.transactionHistoryEntryMapperProvider = transactionHistoryEntryMapperProvider;
  }

  @Override
  public WalletStateMapper get() {
    return newInstance(transactionHistoryEntryMapperProvider.get());
  }

  // Wraps the javax.inject.Provider with Providers.asDaggerProvider so it matches the constructor.
  // The other create overload stores a Dagger Provider as it is.
  public static WalletStateMapper_Factory create(javax.inject.Provider<TransactionMapper> transactionHistoryEntryMapperLazy) {
    return new WalletStateMapper_Factory(Providers.asDaggerProvider(transactionHistoryEntryMapperLazy));
  }

  public static WalletStateMapper_Factory create(
      Provider<TransactionMapper> transactionHistoryEntryMapperProvider) {
    return new WalletStateMapper_Factory(transactionHistoryEntryMapperProvider);
  }

  public static WalletStateMapper newInstance(
      TransactionMapper transactionHistoryEntryMapper) {
    return new WalletStateMapper(transactionHistoryEntryMapper);
  }
}
