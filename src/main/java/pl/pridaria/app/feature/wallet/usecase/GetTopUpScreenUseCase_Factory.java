/*
 * Supplies GetTopUpScreenUseCase instances built from a WalletRepository and a PaymentFormMapper.
 * Both are drawn from stored providers each time get() is called. The constructor only keeps the
 * providers, so nothing is resolved until a use case is requested. Either create overload yields
 * an equivalent factory, and the javax.inject form is adapted on the way in.
 */
package pl.pridaria.app.feature.wallet.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.WalletRepository;
import pl.pridaria.app.feature.wallet.domain.PaymentFormMapper;


@SuppressWarnings({"raw","cast"})
public final class GetTopUpScreenUseCase_Factory implements Provider<GetTopUpScreenUseCase> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<PaymentFormMapper> mapperProvider;

  public GetTopUpScreenUseCase_Factory(Provider<WalletRepository> walletRepositoryProvider,
      Provider<PaymentFormMapper> mapperProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetTopUpScreenUseCase get() {
    // The repository is fetched first and the mapper second. A failure resolving the repository
    // means the mapper provider is not asked.
    return newInstance(walletRepositoryProvider.get(), mapperProvider.get());
  }

  public static GetTopUpScreenUseCase_Factory create(javax.inject.Provider<WalletRepository> walletRepositoryLazy,
      javax.inject.Provider<PaymentFormMapper> mapperLazy) {
    // This javax.inject.Provider variant relies on Providers.asDaggerProvider returning Providers to match the constructor's
    // parameters.
    return new GetTopUpScreenUseCase_Factory(Providers.asDaggerProvider(walletRepositoryLazy), Providers.asDaggerProvider(mapperLazy));
  }

  public static GetTopUpScreenUseCase_Factory create(
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<PaymentFormMapper> mapperProvider) {
    return new GetTopUpScreenUseCase_Factory(walletRepositoryProvider, mapperProvider);
  }

  // With ready dependencies this builds the use case directly; get() uses it as well, so both
  // paths construct it the same way.
  public static GetTopUpScreenUseCase newInstance(WalletRepository walletRepository,
      PaymentFormMapper mapper) {
    return new GetTopUpScreenUseCase(walletRepository, mapper);
  }
}
