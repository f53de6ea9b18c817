/*
 * Supplies UpdateUserLanguageUseCase objects to Dagger, constructed from a UserInfoRepository and
 * a UserSource drawn from two stored providers. get resolves both on each call and forwards them
 * to newInstance, and the two create overloads differ only in whether incoming providers are
 * adapted.
 */
package pl.pridaria.app.feature.profile.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.UserInfoRepository;
import pl.pridaria.app.domain.user.UserSource;


public final class UpdateUserLanguageUseCase_Factory implements Provider<UpdateUserLanguageUseCase> {
  /**
   * Not dereferenced until get runs.
   */
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserSource> userSourceProvider;

  public UpdateUserLanguageUseCase_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserSource> userSourceProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public UpdateUserLanguageUseCase get() {
    // Left-to-right evaluation asks the repository provider before the user source provider, and
    // each call gives a new use case.
    return newInstance(userInfoRepositoryProvider.get(), userSourceProvider.get());
  }

  /**
   * javax.inject.Provider overload. Each handle is passed through Providers.asDaggerProvider, so the fields stay Providers.
   */
  public static UpdateUserLanguageUseCase_Factory create(
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<UserSource> userSourceProvider) {
    return new UpdateUserLanguageUseCase_Factory(Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(userSourceProvider));
  }

  /**
   * Stores the given providers unchanged.
   */
  public static UpdateUserLanguageUseCase_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserSource> userSourceProvider) {
    return new UpdateUserLanguageUseCase_Factory(userInfoRepositoryProvider, userSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static UpdateUserLanguageUseCase newInstance(UserInfoRepository userInfoRepository,
      UserSource userSource) {
    return new UpdateUserLanguageUseCase(userInfoRepository, userSource);
  }
}
