/*
 * Provides UpdateUserAddressUseCase objects to Dagger, made from a UserInfoRepository and a
 * UserSource pulled from two stored providers. get resolves both and hands them to newInstance,
 * the single place the constructor runs.
 */
package pl.pridaria.app.feature.profile.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.UserInfoRepository;
import pl.pridaria.app.domain.user.UserSource;


public final class UpdateUserAddressUseCase_Factory implements Provider<UpdateUserAddressUseCase> {
  /**
   * Called once per get, so the repository's lifetime is set by whatever provider was passed in.
   */
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserSource> userSourceProvider;

  public UpdateUserAddressUseCase_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserSource> userSourceProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public UpdateUserAddressUseCase get() {
    // The repository is resolved before the user source, and a fresh use case is returned on every
    // call.
    return newInstance(userInfoRepositoryProvider.get(), userSourceProvider.get());
  }

  /**
   * Both create overloads end in the same constructor. This one first passes each Lazy handle
   * through Providers.asDaggerProvider.
   */
  public static UpdateUserAddressUseCase_Factory create(
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<UserSource> userSourceProvider) {
    return new UpdateUserAddressUseCase_Factory(Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(userSourceProvider));
  }

  /**
   * Takes Dagger providers as they are and stores them directly.
   */
  public static UpdateUserAddressUseCase_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserSource> userSourceProvider) {
    return new UpdateUserAddressUseCase_Factory(userInfoRepositoryProvider, userSourceProvider);
  }

  /**
   * Static, so a caller holding both dependencies can build the use case without the providers.
   */
  public static UpdateUserAddressUseCase newInstance(UserInfoRepository userInfoRepository,
      UserSource userSource) {
    return new UpdateUserAddressUseCase(userInfoRepository, userSource);
  }
}
