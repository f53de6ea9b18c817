/*
 * Produces GetWalletStateUseCase instances from providers of a WalletRepository and a
 * WalletStateMapper. Those providers are read only when get() is invoked. That leaves the factory
 * free to be created early in wiring. Both create overloads end in the same constructor, and
 * javax.inject handles are converted first.
 */
package pl.pridaria.app.feature.wallet.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.WalletRepository;
import pl.pridaria.app.feature.wallet.domain.WalletStateMapper;


@SuppressWarnings({"raw","cast"})
public final class GetWalletStateUseCase_Factory implements Provider<GetWalletStateUseCase> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<WalletStateMapper> mapperProvider;

  public GetWalletStateUseCase_Factory(Provider<WalletRepository> walletRepositoryProvider,
      Provider<WalletStateMapper> mapperProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetWalletStateUseCase get() {
    // A new use case is returned each time. The repository and mapper it holds are as fresh or as
    // shared as their providers make them, and they are fetched in that order.
    return newInstance(walletRepositoryProvider.get(), mapperProvider.get());
  }

  public static GetWalletStateUseCase_Factory create(javax.inject.Provider<WalletRepository> walletRepositoryLazy,
      javax.inject.Provider<WalletStateMapper> mapperLazy) {
    // This javax.inject.Provider overload depends on Providers.asDaggerProvider returning Providers, since the constructor stores
    // nothing else.
    return new GetWalletStateUseCase_Factory(Providers.asDaggerProvider(walletRepositoryLazy), Providers.asDaggerProvider(mapperLazy));
  }

  public static GetWalletStateUseCase_Factory create(
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<WalletStateMapper> mapperProvider) {
    return new GetWalletStateUseCase_Factory(walletRepositoryProvider, mapperProvider);
  }

  public static GetWalletStateUseCase newInstance(WalletRepository walletRepository,
      WalletStateMapper mapper) {
    return new GetWalletStateUseCase(walletRepository, mapper);
  }
}
