package pl.pridaria.app.feature.profile.usecase;

import com.google.android.gms.internal.measurement.F1_2;

import di.Provider;

import pl.pridaria.app.domain.data.UserInfoRepository;
import pl.pridaria.app.domain.user.UserSource;

import inject.Lazy;

/**
 * Provider for UpdateUserLanguageUseCase. Nothing is memoised, so each get() asks both providers
 * again and builds a new instance.
 */
public final class UpdateUserLanguageUseCase_Factory implements Provider<UpdateUserLanguageUseCase> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserSource> userSourceProvider;

  public UpdateUserLanguageUseCase_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserSource> userSourceProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public UpdateUserLanguageUseCase get() {
    return newInstance(userInfoRepositoryProvider.get(), userSourceProvider.get());
  }

  /**
   * Lazy overload. Each handle is passed through F1_2.i, so the fields stay Providers.
   */
  public static UpdateUserLanguageUseCase_Factory create(
      Lazy<UserInfoRepository> userInfoRepositoryProvider,
      Lazy<UserSource> userSourceProvider) {
    return new UpdateUserLanguageUseCase_Factory(F1_2.i(userInfoRepositoryProvider), F1_2.i(userSourceProvider));
  }

  public static UpdateUserLanguageUseCase_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserSource> userSourceProvider) {
    return new UpdateUserLanguageUseCase_Factory(userInfoRepositoryProvider, userSourceProvider);
  }

  public static UpdateUserLanguageUseCase newInstance(UserInfoRepository userInfoRepository,
      UserSource userSource) {
    return new UpdateUserLanguageUseCase(userInfoRepository, userSource);
  }
}
