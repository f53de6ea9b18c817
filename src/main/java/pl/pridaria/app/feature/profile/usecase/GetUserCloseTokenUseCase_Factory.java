/*
 * Creates GetUserCloseTokenUseCase objects for Dagger from three stored providers: a
 * UserInfoRepository, a CloseAccountMapper and a UserSource. get resolves them in that order and
 * passes them to newInstance, the only place the constructor is called. The two create overloads
 * differ only in whether the incoming providers need adapting first.
 */
package pl.pridaria.app.feature.profile.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.UserInfoRepository;
import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.feature.profile.domain.CloseAccountMapper;


public final class GetUserCloseTokenUseCase_Factory implements Provider<GetUserCloseTokenUseCase> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * Second of three in every signature here, which mirrors the use case constructor's parameter
   * order.
   */
  private final Provider<CloseAccountMapper> closeAccountMapperProvider;

  private final Provider<UserSource> userSourceProvider;

  public GetUserCloseTokenUseCase_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CloseAccountMapper> closeAccountMapperProvider,
      Provider<UserSource> userSourceProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.closeAccountMapperProvider = closeAccountMapperProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public GetUserCloseTokenUseCase get() {
    // Each call asks all three providers again, so the result is a new use case per call.
    return newInstance(userInfoRepositoryProvider.get(), closeAccountMapperProvider.get(), userSourceProvider.get());
  }

  /**
   * Wraps each javax.inject.Provider through Providers.asDaggerProvider and keeps the argument
   * positions unchanged.
   */
  public static GetUserCloseTokenUseCase_Factory create(
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<CloseAccountMapper> closeAccountMapperProvider,
      javax.inject.Provider<UserSource> userSourceProvider) {
    return new GetUserCloseTokenUseCase_Factory(Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(closeAccountMapperProvider), Providers.asDaggerProvider(userSourceProvider));
  }

  public static GetUserCloseTokenUseCase_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CloseAccountMapper> closeAccountMapperProvider,
      Provider<UserSource> userSourceProvider) {
    return new GetUserCloseTokenUseCase_Factory(userInfoRepositoryProvider, closeAccountMapperProvider, userSourceProvider);
  }

  public static GetUserCloseTokenUseCase newInstance(UserInfoRepository userInfoRepository,
      CloseAccountMapper closeAccountMapper, UserSource userSource) {
    return new GetUserCloseTokenUseCase(userInfoRepository, closeAccountMapper, userSource);
  }
}
