/*
 * Produces GetUserInfoUseCase objects for Dagger from a UserInfoRepository, a UserInfoMapper and a
 * UserSource, each drawn from its own stored provider. get pulls all three in constructor order
 * and delegates to newInstance. The create overloads are the static entry points that build the
 * factory itself, and one of them adapts javax.inject.Provider handles first.
 */
package pl.pridaria.app.feature.profile.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.UserInfoRepository;
import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.feature.profile.domain.UserInfoMapper;


public final class GetUserInfoUseCase_Factory implements Provider<GetUserInfoUseCase> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * Asked for a mapper on every get, so whether that mapper is shared depends on the provider
   * passed in, not on this factory.
   */
  private final Provider<UserInfoMapper> userInfoMapperProvider;

  private final Provider<UserSource> userSourceProvider;

  public GetUserInfoUseCase_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserInfoMapper> userInfoMapperProvider,
      Provider<UserSource> userSourceProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userInfoMapperProvider = userInfoMapperProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public GetUserInfoUseCase get() {
    // Resolves the repository, the mapper, then the user source, left to right; if a provider
    // throws, construction stops before the later ones run.
    return newInstance(userInfoRepositoryProvider.get(), userInfoMapperProvider.get(), userSourceProvider.get());
  }

  /**
   * javax.inject.Provider overload. Every handle goes through Providers.asDaggerProvider before reaching the same constructor the
   * Provider overload uses.
   */
  public static GetUserInfoUseCase_Factory create(
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<UserInfoMapper> userInfoMapperProvider,
      javax.inject.Provider<UserSource> userSourceProvider) {
    return new GetUserInfoUseCase_Factory(Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(userInfoMapperProvider), Providers.asDaggerProvider(userSourceProvider));
  }

  public static GetUserInfoUseCase_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserInfoMapper> userInfoMapperProvider,
      Provider<UserSource> userSourceProvider) {
    return new GetUserInfoUseCase_Factory(userInfoRepositoryProvider, userInfoMapperProvider, userSourceProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case directly, bypassing
   * the providers.
   */
  public static GetUserInfoUseCase newInstance(UserInfoRepository userInfoRepository,
      UserInfoMapper userInfoMapper, UserSource userSource) {
    return new GetUserInfoUseCase(userInfoRepository, userInfoMapper, userSource);
  }
}
