package pl.pridaria.app.feature.profile.usecase;

import com.google.android.gms.internal.measurement.F1_2;

import di.Provider;

import pl.pridaria.app.domain.data.UserInfoRepository;
import pl.pridaria.app.domain.user.UserSource;

import inject.Lazy;

/**
 * Provider for GetLoginKeyCheckUseCase. Each get() creates a new instance and asks both providers
 * again, so their own scoping decides whether dependencies are shared.
 */
public final class GetLoginKeyCheckUseCase_Factory implements Provider<GetLoginKeyCheckUseCase> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserSource> userSourceProvider;

  public GetLoginKeyCheckUseCase_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserSource> userSourceProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public GetLoginKeyCheckUseCase get() {
    return newInstance(userInfoRepositoryProvider.get(), userSourceProvider.get());
  }

  public static GetLoginKeyCheckUseCase_Factory create(
      Lazy<UserInfoRepository> userInfoRepositoryProvider,
      Lazy<UserSource> userSourceProvider) {
    return new GetLoginKeyCheckUseCase_Factory(F1_2.i(userInfoRepositoryProvider), F1_2.i(userSourceProvider));
  }

  /**
   * Plain overload that stores the given providers as they are, without wrapping them through
   * F1_2.i.
   */
  public static GetLoginKeyCheckUseCase_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserSource> userSourceProvider) {
    return new GetLoginKeyCheckUseCase_Factory(userInfoRepositoryProvider, userSourceProvider);
  }

  public static GetLoginKeyCheckUseCase newInstance(UserInfoRepository userInfoRepository,
      UserSource userSource) {
    return new GetLoginKeyCheckUseCase(userInfoRepository, userSource);
  }
}
