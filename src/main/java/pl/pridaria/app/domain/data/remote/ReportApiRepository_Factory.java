package pl.pridaria.app.domain.data.remote;

import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.api.ServiceApi;
import pl.pridaria.app.domain.user.UserSource;

import r7.a_2;

/**
 * Creates ReportApiRepository from a ServiceApi and a UserSource. newInstance uses new, so every
 * get() call returns a distinct repository.
 */
public final class ReportApiRepository_Factory implements d_2 {
  private final d_2 serviceApiProvider;

  private final d_2 userSourceProvider;

  public ReportApiRepository_Factory(d_2 serviceApiProvider,
      d_2 userSourceProvider) {
    this.serviceApiProvider = serviceApiProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public ReportApiRepository get() {
    // The casts follow the field order, so serviceApiProvider must yield a ServiceApi and
    // userSourceProvider a UserSource.
    return newInstance((ServiceApi) serviceApiProvider.get(), (UserSource) userSourceProvider.get());
  }

  public static ReportApiRepository_Factory create(a_2 serviceApiProvider,
      a_2 userSourceProvider) {
    // Each a_2 provider is converted separately with F1_2.i.
    return new ReportApiRepository_Factory(F1_2.i(serviceApiProvider), F1_2.i(userSourceProvider));
  }

  public static ReportApiRepository_Factory create(d_2 serviceApiProvider,
      d_2 userSourceProvider) {
    return new ReportApiRepository_Factory(serviceApiProvider, userSourceProvider);
  }

  public static ReportApiRepository newInstance(ServiceApi serviceApi, UserSource userSource) {
    return new ReportApiRepository(serviceApi, userSource);
  }
}
