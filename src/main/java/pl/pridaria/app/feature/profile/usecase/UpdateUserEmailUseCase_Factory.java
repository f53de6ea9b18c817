/*
 * Builds UpdateUserEmailUseCase objects for Dagger from a UserInfoRepository and a UserSource,
 * each resolved from a stored provider on every get and passed through newInstance to the
 * constructor.
 */
package pl.pridaria.app.feature.profile.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.UserInfoRepository;
import pl.pridaria.app.domain.user.UserSource;


public final class UpdateUserEmailUseCase_Factory implements Provider<UpdateUserEmailUseCase> {
  /**
   * Held for the factory's lifetime and read only inside get.
   */
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserSource> userSourceProvider;

  public UpdateUserEmailUseCase_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserSource> userSourceProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public UpdateUserEmailUseCase get() {
    // Nothing is cached, so two calls return two separate use cases.
    return newInstance(userInfoRepositoryProvider.get(), userSourceProvider.get());
  }

  /**
   * Wraps each javax.inject.Provider in Providers.asDaggerProvider, so both overloads reach the
   * same constructor.
   */
  public static UpdateUserEmailUseCase_Factory create(
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<UserSource> userSourceProvider) {
    return new UpdateUserEmailUseCase_Factory(Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(userSourceProvider));
  }

  public static UpdateUserEmailUseCase_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserSource> userSourceProvider) {
    return new UpdateUserEmailUseCase_Factory(userInfoRepositoryProvider, userSourceProvider);
  }

  /**
   * Lets code with resolved dependencies skip the providers; the argument order is repository,
   * then user source.
   */
  public static UpdateUserEmailUseCase newInstance(UserInfoRepository userInfoRepository,
      UserSource userSource) {
    return new UpdateUserEmailUseCase(userInfoRepository, userSource);
  }
}
