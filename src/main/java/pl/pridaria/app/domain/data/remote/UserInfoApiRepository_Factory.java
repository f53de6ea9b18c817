package pl.pridaria.app.domain.data.remote;

import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.api.ServiceApi;
import pl.pridaria.api.UserApi;
import pl.pridaria.api.proxy.UserInfoApi;
import pl.pridaria.app.domain.user.UserSource;

import r7.a_2;

/**
 * Creates UserInfoApiRepository from four providers. newInstance uses new, so every get() call
 * returns a fresh repository.
 */
public final class UserInfoApiRepository_Factory implements d_2 {
  private final d_2 userInfoApiProvider;

  private final d_2 userSourceProvider;

  private final d_2 userApiProvider;

  private final d_2 serviceApiProvider;

  public UserInfoApiRepository_Factory(d_2 userInfoApiProvider,
      d_2 userSourceProvider, d_2 userApiProvider,
      d_2 serviceApiProvider) {
    this.userInfoApiProvider = userInfoApiProvider;
    this.userSourceProvider = userSourceProvider;
    this.userApiProvider = userApiProvider;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public UserInfoApiRepository get() {
    // The providers are read in constructor order: userInfoApi, userSource, userApi, serviceApi. A
    // provider yielding the wrong type makes its cast throw ClassCastException.
    return newInstance((UserInfoApi) userInfoApiProvider.get(), (UserSource) userSourceProvider.get(), (UserApi) userApiProvider.get(), (ServiceApi) serviceApiProvider.get());
  }

  public static UserInfoApiRepository_Factory create(
      a_2 userInfoApiProvider, a_2 userSourceProvider,
      a_2 userApiProvider, a_2 serviceApiProvider) {
    // All four a_2 providers go through F1_2.i, keeping the same argument order as the d_2
    // overload.
    return new UserInfoApiRepository_Factory(F1_2.i(userInfoApiProvider), F1_2.i(userSourceProvider), F1_2.i(userApiProvider), F1_2.i(serviceApiProvider));
  }

  public static UserInfoApiRepository_Factory create(
      d_2 userInfoApiProvider, d_2 userSourceProvider,
      d_2 userApiProvider, d_2 serviceApiProvider) {
    return new UserInfoApiRepository_Factory(userInfoApiProvider, userSourceProvider, userApiProvider, serviceApiProvider);
  }

  public static UserInfoApiRepository newInstance(UserInfoApi userInfoApi,
      UserSource userSource, UserApi userApi, ServiceApi serviceApi) {
    return new UserInfoApiRepository(userInfoApi, userSource, userApi, serviceApi);
  }
}
