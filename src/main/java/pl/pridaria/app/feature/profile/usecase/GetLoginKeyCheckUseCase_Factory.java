/*
 * Supplies GetLoginKeyCheckUseCase instances to Dagger, combining a UserInfoRepository and a
 * UserSource drawn from two stored providers. Both create overloads end at the one constructor,
 * and get resolves both dependencies and delegates to newInstance.
 */
package pl.pridaria.app.feature.profile.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.UserInfoRepository;
import pl.pridaria.app.domain.user.UserSource;


public final class GetLoginKeyCheckUseCase_Factory implements Provider<GetLoginKeyCheckUseCase> {
  /**
   * Held for the factory's lifetime and called once per get.
   */
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserSource> userSourceProvider;

  public GetLoginKeyCheckUseCase_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserSource> userSourceProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public GetLoginKeyCheckUseCase get() {
    // Argument order matches the use case constructor, repository first and then user source, and
    // a new use case comes back on every call.
    return newInstance(userInfoRepositoryProvider.get(), userSourceProvider.get());
  }

  /**
   * Adapts each javax.inject.Provider with Providers.asDaggerProvider, so the fields keep a single
   * Provider type.
   */
  public static GetLoginKeyCheckUseCase_Factory create(
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<UserSource> userSourceProvider) {
    return new GetLoginKeyCheckUseCase_Factory(Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(userSourceProvider));
  }

  /**
   * Plain overload that stores the given providers as they are, without wrapping them through
   * Providers.asDaggerProvider.
   */
  public static GetLoginKeyCheckUseCase_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserSource> userSourceProvider) {
    return new GetLoginKeyCheckUseCase_Factory(userInfoRepositoryProvider, userSourceProvider);
  }

  public static GetLoginKeyCheckUseCase newInstance(UserInfoRepository userInfoRepository,
      UserSource userSource) {
    return new GetLoginKeyCheckUseCase(userInfoRepository, userSource);
  }
}
