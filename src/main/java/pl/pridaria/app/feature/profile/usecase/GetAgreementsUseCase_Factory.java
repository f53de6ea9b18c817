package pl.pridaria.app.feature.profile.usecase;

import com.google.android.gms.internal.measurement.F1_2;

import di.Provider;

import pl.pridaria.app.domain.data.UserInfoRepository;
import pl.pridaria.app.domain.user.UserSource;

import inject.Lazy;

/**
 * Provider that builds a new GetAgreementsUseCase on every get(). Nothing is cached here, so any
 * reuse of an instance has to come from whoever holds this factory.
 */
public final class GetAgreementsUseCase_Factory implements Provider<GetAgreementsUseCase> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserSource> userSourceProvider;

  public GetAgreementsUseCase_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserSource> userSourceProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public GetAgreementsUseCase get() {
    return newInstance(userInfoRepositoryProvider.get(), userSourceProvider.get());
  }

  /**
   * Overload for callers holding Lazy handles. Each handle passes through F1_2.i, and the
   * constructor stores the result as a Provider.
   */
  public static GetAgreementsUseCase_Factory create(
      Lazy<UserInfoRepository> userInfoRepositoryProvider,
      Lazy<UserSource> userSourceProvider) {
    return new GetAgreementsUseCase_Factory(F1_2.i(userInfoRepositoryProvider), F1_2.i(userSourceProvider));
  }

  public static GetAgreementsUseCase_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserSource> userSourceProvider) {
    return new GetAgreementsUseCase_Factory(userInfoRepositoryProvider, userSourceProvider);
  }

  public static GetAgreementsUseCase newInstance(UserInfoRepository userInfoRepository,
      UserSource userSource) {
    return new GetAgreementsUseCase(userInfoRepository, userSource);
  }
}
