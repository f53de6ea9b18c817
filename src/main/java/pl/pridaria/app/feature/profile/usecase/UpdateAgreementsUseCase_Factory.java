/*
 * Builds UpdateAgreementsUseCase objects for Dagger by resolving a UserInfoRepository and a
 * UserSource from stored providers and passing both to the constructor through newInstance. Each
 * get call yields a separate use case.
 */
package pl.pridaria.app.feature.profile.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.UserInfoRepository;
import pl.pridaria.app.domain.user.UserSource;


public final class UpdateAgreementsUseCase_Factory implements Provider<UpdateAgreementsUseCase> {
  /**
   * Not read in the constructor; the first call on it happens inside get, so a provider that fails
   * shows up there.
   */
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserSource> userSourceProvider;

  public UpdateAgreementsUseCase_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserSource> userSourceProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public UpdateAgreementsUseCase get() {
    return newInstance(userInfoRepositoryProvider.get(), userSourceProvider.get());
  }

  /**
   * Adapts javax.inject.Provider handles via Providers.asDaggerProvider and keeps the argument
   * order.
   */
  public static UpdateAgreementsUseCase_Factory create(
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<UserSource> userSourceProvider) {
    return new UpdateAgreementsUseCase_Factory(Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(userSourceProvider));
  }

  /**
   * Stores the providers as given, with no null checks.
   */
  public static UpdateAgreementsUseCase_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserSource> userSourceProvider) {
    return new UpdateAgreementsUseCase_Factory(userInfoRepositoryProvider, userSourceProvider);
  }

  /**
   * Constructor order is the repository first, then the user source.
   */
  public static UpdateAgreementsUseCase newInstance(UserInfoRepository userInfoRepository,
      UserSource userSource) {
    return new UpdateAgreementsUseCase(userInfoRepository, userSource);
  }
}
