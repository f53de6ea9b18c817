package pl.pridaria.app.feature.profile.usecase;

import com.google.android.gms.internal.measurement.F1_2;

import di.Provider;

import pl.pridaria.app.domain.data.UserInfoRepository;
import pl.pridaria.app.domain.user.UserSource;

import inject.Lazy;

/**
 * Creates an UpdateUserEmailUseCase per get(). The repository provider is queried before the user
 * source provider, since arguments evaluate left to right.
 */
public final class UpdateUserEmailUseCase_Factory implements Provider<UpdateUserEmailUseCase> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserSource> userSourceProvider;

  public UpdateUserEmailUseCase_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserSource> userSourceProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public UpdateUserEmailUseCase get() {
    return newInstance(userInfoRepositoryProvider.get(), userSourceProvider.get());
  }

  public static UpdateUserEmailUseCase_Factory create(
      Lazy<UserInfoRepository> userInfoRepositoryProvider,
      Lazy<UserSource> userSourceProvider) {
    return new UpdateUserEmailUseCase_Factory(F1_2.i(userInfoRepositoryProvider), F1_2.i(userSourceProvider));
  }

  public static UpdateUserEmailUseCase_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserSource> userSourceProvider) {
    return new UpdateUserEmailUseCase_Factory(userInfoRepositoryProvider, userSourceProvider);
  }

  /**
   * Direct construction path. Argument order mirrors the UpdateUserEmailUseCase constructor.
   */
  public static UpdateUserEmailUseCase newInstance(UserInfoRepository userInfoRepository,
      UserSource userSource) {
    return new UpdateUserEmailUseCase(userInfoRepository, userSource);
  }
}
