/*
 * Builds UserInfoApiRepository objects for injection from four providers: UserInfoApi, UserSource,
 * UserApi and ServiceApi. get() calls each provider once, in that order, casts the raw results and
 * hands them to newInstance. newInstance passes them to the repository constructor in the same
 * order. Every get() therefore creates a new repository and makes a fresh request to each
 * provider.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.api.ServiceApi;
import pl.pridaria.api.UserApi;
import pl.pridaria.api.proxy.UserInfoApi;
import pl.pridaria.app.domain.user.UserSource;


public final class UserInfoApiRepository_Factory implements Factory {
  private final Provider userInfoApiProvider;

  private final Provider userSourceProvider;

  private final Provider userApiProvider;

  private final Provider serviceApiProvider;

  /**
   * Arguments must come in the order userInfoApi, userSource, userApi, serviceApi. Because the
   * providers are raw, swapping two of them would compile and fail only at the casts in get().
   */
  public UserInfoApiRepository_Factory(Provider userInfoApiProvider,
      Provider userSourceProvider, Provider userApiProvider,
      Provider serviceApiProvider) {
    this.userInfoApiProvider = userInfoApiProvider;
    this.userSourceProvider = userSourceProvider;
    this.userApiProvider = userApiProvider;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public UserInfoApiRepository get() {
    // The argument order here fixes the order in which the four dependencies are obtained.
    return newInstance((UserInfoApi) userInfoApiProvider.get(), (UserSource) userSourceProvider.get(), (UserApi) userApiProvider.get(), (ServiceApi) serviceApiProvider.get());
  }

  public static UserInfoApiRepository_Factory create(
      javax.inject.Provider userInfoApiProvider, javax.inject.Provider userSourceProvider,
      javax.inject.Provider userApiProvider, javax.inject.Provider serviceApiProvider) {
    // All four javax.inject.Provider providers go through Providers.asDaggerProvider, keeping the same argument order as the Provider
    // overload.
    return new UserInfoApiRepository_Factory(Providers.asDaggerProvider(userInfoApiProvider), Providers.asDaggerProvider(userSourceProvider), Providers.asDaggerProvider(userApiProvider), Providers.asDaggerProvider(serviceApiProvider));
  }

  public static UserInfoApiRepository_Factory create(
      Provider userInfoApiProvider, Provider userSourceProvider,
      Provider userApiProvider, Provider serviceApiProvider) {
    return new UserInfoApiRepository_Factory(userInfoApiProvider, userSourceProvider, userApiProvider, serviceApiProvider);
  }

  /**
   * A constructor call cannot return null, so no null check is made here.
   */
  public static UserInfoApiRepository newInstance(UserInfoApi userInfoApi,
      UserSource userSource, UserApi userApi, ServiceApi serviceApi) {
    return new UserInfoApiRepository(userInfoApi, userSource, userApi, serviceApi);
  }
}
