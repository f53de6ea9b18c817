package pl.pridaria.app.feature.wallet.usecase;

import com.google.android.gms.internal.measurement.F1_2;

import provider.Provider;

import pl.pridaria.app.domain.data.WalletRepository;
import pl.pridaria.app.feature.wallet.domain.WalletStateMapper;

import lazy.Lazy;

/**
 * Builds a new GetWalletStateUseCase on each get() from a WalletRepository and a
 * WalletStateMapper. This class keeps neither beyond that call.
 */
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
    return newInstance(walletRepositoryProvider.get(), mapperProvider.get());
  }

  public static GetWalletStateUseCase_Factory create(Lazy<WalletRepository> walletRepositoryLazy,
      Lazy<WalletStateMapper> mapperLazy) {
    // This Lazy overload depends on F1_2.i returning Providers, since the constructor stores
    // nothing else.
    return new GetWalletStateUseCase_Factory(F1_2.i(walletRepositoryLazy), F1_2.i(mapperLazy));
  }

  // Use this overload when Providers are already at hand, since it passes them through unchanged.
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
