/*
 * Produces UpdateUserPeselUseCase objects for Dagger from a UserInfoRepository and a UserSource,
 * each fetched from a stored provider whenever get runs and forwarded through newInstance to the
 * constructor.
 */
package pl.pridaria.app.feature.profile.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.UserInfoRepository;
import pl.pridaria.app.domain.user.UserSource;


public final class UpdateUserPeselUseCase_Factory implements Provider<UpdateUserPeselUseCase> {
  /**
   * Both provider fields are final, set once in the constructor and only read in get.
   */
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserSource> userSourceProvider;

  public UpdateUserPeselUseCase_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserSource> userSourceProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public UpdateUserPeselUseCase get() {
    // The repository comes first, then the user source, and each call returns a fresh use case.
    return newInstance(userInfoRepositoryProvider.get(), userSourceProvider.get());
  }

  /**
   * Adapts javax.inject.Provider handles with Providers.asDaggerProvider.
   */
  public static UpdateUserPeselUseCase_Factory create(
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<UserSource> userSourceProvider) {
    return new UpdateUserPeselUseCase_Factory(Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(userSourceProvider));
  }

  public static UpdateUserPeselUseCase_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserSource> userSourceProvider) {
    return new UpdateUserPeselUseCase_Factory(userInfoRepositoryProvider, userSourceProvider);
  }

  /**
   * Static construction path that skips the providers when both dependencies are already resolved.
   */
  public static UpdateUserPeselUseCase newInstance(UserInfoRepository userInfoRepository,
      UserSource userSource) {
    return new UpdateUserPeselUseCase(userInfoRepository, userSource);
  }
}
