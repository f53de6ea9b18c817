/*
 * Builds UpdateUserNameUseCase objects for Dagger by resolving a UserInfoRepository and a
 * UserSource from stored providers and passing them through newInstance to the constructor.
 */
package pl.pridaria.app.feature.profile.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.UserInfoRepository;
import pl.pridaria.app.domain.user.UserSource;


public final class UpdateUserNameUseCase_Factory implements Provider<UpdateUserNameUseCase> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserSource> userSourceProvider;

  public UpdateUserNameUseCase_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserSource> userSourceProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public UpdateUserNameUseCase get() {
    // Both providers are read again on every call, so this factory never shares a result between
    // calls.
    return newInstance(userInfoRepositoryProvider.get(), userSourceProvider.get());
  }

  /**
   * Adapts each javax.inject.Provider via Providers.asDaggerProvider before storing it.
   */
  public static UpdateUserNameUseCase_Factory create(
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<UserSource> userSourceProvider) {
    return new UpdateUserNameUseCase_Factory(Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(userSourceProvider));
  }

  /**
   * Stores the providers without wrapping or null checks.
   */
  public static UpdateUserNameUseCase_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserSource> userSourceProvider) {
    return new UpdateUserNameUseCase_Factory(userInfoRepositoryProvider, userSourceProvider);
  }

  /**
   * Builds the use case directly from resolved dependencies, repository first.
   */
  public static UpdateUserNameUseCase newInstance(UserInfoRepository userInfoRepository,
      UserSource userSource) {
    return new UpdateUserNameUseCase(userInfoRepository, userSource);
  }
}
