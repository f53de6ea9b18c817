/*
 * Supplies ResendVerificationLinkUseCase objects to Dagger, built from a UserInfoRepository and a
 * UserSource that come from two stored providers. get resolves both and delegates to newInstance,
 * and the create overloads differ only in whether the providers are adapted first.
 */
package pl.pridaria.app.feature.profile.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.UserInfoRepository;
import pl.pridaria.app.domain.user.UserSource;


public final class ResendVerificationLinkUseCase_Factory implements Provider<ResendVerificationLinkUseCase> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserSource> userSourceProvider;

  public ResendVerificationLinkUseCase_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserSource> userSourceProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public ResendVerificationLinkUseCase get() {
    // Fetches the repository, then the user source, on every call; no instance is cached here.
    return newInstance(userInfoRepositoryProvider.get(), userSourceProvider.get());
  }

  /**
   * Adapts each javax.inject.Provider through Providers.asDaggerProvider before storing it.
   */
  public static ResendVerificationLinkUseCase_Factory create(
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<UserSource> userSourceProvider) {
    return new ResendVerificationLinkUseCase_Factory(Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(userSourceProvider));
  }

  public static ResendVerificationLinkUseCase_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserSource> userSourceProvider) {
    return new ResendVerificationLinkUseCase_Factory(userInfoRepositoryProvider, userSourceProvider);
  }

  /**
   * Usable without a factory when both dependencies are already resolved.
   */
  public static ResendVerificationLinkUseCase newInstance(UserInfoRepository userInfoRepository,
      UserSource userSource) {
    return new ResendVerificationLinkUseCase(userInfoRepository, userSource);
  }
}
