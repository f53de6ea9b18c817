package pl.pridaria.app.feature.wallet.usecase;

import com.google.android.gms.internal.measurement.F1_2;

import provider.Provider;

import pl.pridaria.app.domain.data.WalletRepository;
import pl.pridaria.app.feature.wallet.domain.PaymentFormMapper;

import lazy.Lazy;

/**
 * Pairs a WalletRepository with a PaymentFormMapper. Both providers are resolved on each get(), so
 * nothing is cached here.
 */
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
    return newInstance(walletRepositoryProvider.get(), mapperProvider.get());
  }

  public static GetTopUpScreenUseCase_Factory create(Lazy<WalletRepository> walletRepositoryLazy,
      Lazy<PaymentFormMapper> mapperLazy) {
    // This Lazy variant relies on F1_2.i returning Providers to match the constructor's
    // parameters.
    return new GetTopUpScreenUseCase_Factory(F1_2.i(walletRepositoryLazy), F1_2.i(mapperLazy));
  }

  public static GetTopUpScreenUseCase_Factory create(
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<PaymentFormMapper> mapperProvider) {
    return new GetTopUpScreenUseCase_Factory(walletRepositoryProvider, mapperProvider);
  }

  public static GetTopUpScreenUseCase newInstance(WalletRepository walletRepository,
      PaymentFormMapper mapper) {
    return new GetTopUpScreenUseCase(walletRepository, mapper);
  }
}
