package pl.pridaria.app.domain.data.remote;

import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.api.VarsovianCardApi;
import pl.pridaria.app.domain.user.UserSource;

import r7.a_2;

/**
 * Creates WarsawCardApiRepository. warsawCardApiProvider must yield a VarsovianCardApi, which
 * get() casts to. newInstance uses new, so each call gives a distinct repository.
 */
public final class WarsawCardApiRepository_Factory implements d_2 {
  private final d_2 warsawCardApiProvider;

  private final d_2 userSourceProvider;

  public WarsawCardApiRepository_Factory(d_2 warsawCardApiProvider,
      d_2 userSourceProvider) {
    this.warsawCardApiProvider = warsawCardApiProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public WarsawCardApiRepository get() {
    return newInstance((VarsovianCardApi) warsawCardApiProvider.get(), (UserSource) userSourceProvider.get());
  }

  public static WarsawCardApiRepository_Factory create(
      a_2 warsawCardApiProvider, a_2 userSourceProvider) {
    // Both a_2 providers are converted with F1_2.i, in the same order as the d_2 overload.
    return new WarsawCardApiRepository_Factory(F1_2.i(warsawCardApiProvider), F1_2.i(userSourceProvider));
  }

  public static WarsawCardApiRepository_Factory create(
      d_2 warsawCardApiProvider, d_2 userSourceProvider) {
    return new WarsawCardApiRepository_Factory(warsawCardApiProvider, userSourceProvider);
  }

  public static WarsawCardApiRepository newInstance(VarsovianCardApi warsawCardApi,
      UserSource userSource) {
    return new WarsawCardApiRepository(warsawCardApi, userSource);
  }
}
