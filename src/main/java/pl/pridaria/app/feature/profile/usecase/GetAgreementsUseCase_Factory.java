/*
 * Builds GetAgreementsUseCase objects for Dagger by pulling a UserInfoRepository and a UserSource
 * from two stored providers and handing both to the use case constructor. The create overloads
 * only choose how those providers arrive, and get always goes through newInstance, so the
 * constructor is called from one place.
 */
package pl.pridaria.app.feature.profile.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.UserInfoRepository;
import pl.pridaria.app.domain.user.UserSource;


public final class GetAgreementsUseCase_Factory implements Provider<GetAgreementsUseCase> {
  /**
   * Queried anew on each get call; this factory keeps no repository of its own.
   */
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserSource> userSourceProvider;

  public GetAgreementsUseCase_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserSource> userSourceProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public GetAgreementsUseCase get() {
    // The repository is fetched before the user source because Java evaluates arguments left to
    // right, and each call returns a new use case.
    return newInstance(userInfoRepositoryProvider.get(), userSourceProvider.get());
  }

  /**
   * Overload for callers holding javax.inject.Provider handles. Each handle passes through Providers.asDaggerProvider, and the
   * constructor stores the result as a Provider.
   */
  public static GetAgreementsUseCase_Factory create(
      javax.inject.Provider<UserInfoRepository> userInfoRepositoryProvider,
      javax.inject.Provider<UserSource> userSourceProvider) {
    return new GetAgreementsUseCase_Factory(Providers.asDaggerProvider(userInfoRepositoryProvider), Providers.asDaggerProvider(userSourceProvider));
  }

  public static GetAgreementsUseCase_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserSource> userSourceProvider) {
    return new GetAgreementsUseCase_Factory(userInfoRepositoryProvider, userSourceProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the use case without a factory
   * instance.
   */
  public static GetAgreementsUseCase newInstance(UserInfoRepository userInfoRepository,
      UserSource userSource) {
    return new GetAgreementsUseCase(userInfoRepository, userSource);
  }
}
