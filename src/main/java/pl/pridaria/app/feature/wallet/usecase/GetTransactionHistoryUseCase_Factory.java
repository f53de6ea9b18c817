/*
 * Builds GetTransactionHistoryUseCase objects by combining a WalletRepository with a
 * TransactionHistoryMapper. Each is taken from its own provider when get() runs. Construction of
 * the factory stores the providers without calling them. The two create methods accept Dagger or
 * javax.inject providers, and the latter are wrapped before being stored.
 */
package pl.pridaria.app.feature.wallet.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.WalletRepository;
import pl.pridaria.app.feature.wallet.domain.TransactionHistoryMapper;


@SuppressWarnings({"raw","cast"})
public final class GetTransactionHistoryUseCase_Factory implements Provider<GetTransactionHistoryUseCase> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<TransactionHistoryMapper> mapperProvider;

  public GetTransactionHistoryUseCase_Factory(Provider<WalletRepository> walletRepositoryProvider,
      Provider<TransactionHistoryMapper> mapperProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetTransactionHistoryUseCase get() {
    // Every call asks both providers again and returns a new use case. Repository first, mapper
    // second, following Java's left-to-right argument order.
    return newInstance(walletRepositoryProvider.get(), mapperProvider.get());
  }

  public static GetTransactionHistoryUseCase_Factory create(javax.inject.Provider<WalletRepository> walletRepositoryLazy,
      javax.inject.Provider<TransactionHistoryMapper> mapperLazy) {
    // Providers.asDaggerProvider must yield Providers here, because that is the only type the constructor accepts.
    return new GetTransactionHistoryUseCase_Factory(Providers.asDaggerProvider(walletRepositoryLazy), Providers.asDaggerProvider(mapperLazy));
  }

  public static GetTransactionHistoryUseCase_Factory create(
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<TransactionHistoryMapper> mapperProvider) {
    return new GetTransactionHistoryUseCase_Factory(walletRepositoryProvider, mapperProvider);
  }

  // The parameter order matches the use case constructor. get() passes the resolved values in this
  // same order.
  public static GetTransactionHistoryUseCase newInstance(WalletRepository walletRepository,
      TransactionHistoryMapper mapper) {
    return new GetTransactionHistoryUseCase(walletRepository, mapper);
  }
}
