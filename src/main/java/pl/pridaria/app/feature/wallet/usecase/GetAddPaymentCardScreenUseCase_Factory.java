/*
 * Produces GetAddPaymentCardScreenUseCase objects from one stored WalletRepository provider. Each
 * get() resolves the repository and passes it to newInstance. The two create overloads only differ
 * in whether the incoming provider is Dagger's type or javax.inject's.
 */
package pl.pridaria.app.feature.wallet.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.WalletRepository;


@SuppressWarnings({"raw","cast"})
public final class GetAddPaymentCardScreenUseCase_Factory implements Provider<GetAddPaymentCardScreenUseCase> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  public GetAddPaymentCardScreenUseCase_Factory(Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public GetAddPaymentCardScreenUseCase get() {
    // Each call yields a new use case. The repository it receives is whatever the provider returns
    // now, so sharing of repositories is decided by that provider.
    return newInstance(walletRepositoryProvider.get());
  }

  public static GetAddPaymentCardScreenUseCase_Factory create(
      javax.inject.Provider<WalletRepository> walletRepositoryLazy) {
    // Providers.asDaggerProvider must give back a Provider, because the constructor accepts nothing else.
    return new GetAddPaymentCardScreenUseCase_Factory(Providers.asDaggerProvider(walletRepositoryLazy));
  }

  public static GetAddPaymentCardScreenUseCase_Factory create(
      Provider<WalletRepository> walletRepositoryProvider) {
    return new GetAddPaymentCardScreenUseCase_Factory(walletRepositoryProvider);
  }

  public static GetAddPaymentCardScreenUseCase newInstance(WalletRepository walletRepository) {
    return new GetAddPaymentCardScreenUseCase(walletRepository);
  }
}
