/*
 * Creates SubmitVoucherUseCase instances from a WalletRepository and a RedeemedVoucherMapper. Both
 * come from providers held by the factory and resolved on every get(). No dependency is fetched
 * while the factory is built. The static create overloads accept either provider type and wrap
 * javax.inject ones first.
 */
package pl.pridaria.app.feature.wallet.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.WalletRepository;
import pl.pridaria.app.feature.wallet.domain.RedeemedVoucherMapper;


@SuppressWarnings({"raw","cast"})
public final class SubmitVoucherUseCase_Factory implements Provider<SubmitVoucherUseCase> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<RedeemedVoucherMapper> mapperProvider;

  public SubmitVoucherUseCase_Factory(Provider<WalletRepository> walletRepositoryProvider,
      Provider<RedeemedVoucherMapper> mapperProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SubmitVoucherUseCase get() {
    // Each call resolves the repository and then the mapper, and constructs a new use case from
    // them. No instance is cached between calls.
    return newInstance(walletRepositoryProvider.get(), mapperProvider.get());
  }

  public static SubmitVoucherUseCase_Factory create(javax.inject.Provider<WalletRepository> walletRepositoryLazy,
      javax.inject.Provider<RedeemedVoucherMapper> mapperLazy) {
    // Providers.asDaggerProvider must return a Provider for each handle to satisfy the constructor.
    return new SubmitVoucherUseCase_Factory(Providers.asDaggerProvider(walletRepositoryLazy), Providers.asDaggerProvider(mapperLazy));
  }

  public static SubmitVoucherUseCase_Factory create(
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<RedeemedVoucherMapper> mapperProvider) {
    return new SubmitVoucherUseCase_Factory(walletRepositoryProvider, mapperProvider);
  }

  public static SubmitVoucherUseCase newInstance(WalletRepository walletRepository,
      RedeemedVoucherMapper mapper) {
    return new SubmitVoucherUseCase(walletRepository, mapper);
  }
}
