/*
 * Builds ReportApiRepository objects for injection from two providers, one of ServiceApi and one
 * of UserSource. get() reads both providers in that order, casts their raw results and passes them
 * to newInstance, which calls the ReportApiRepository constructor, so each get() yields a new
 * repository.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.api.ServiceApi;
import pl.pridaria.app.domain.user.UserSource;


public final class ReportApiRepository_Factory implements Factory {
  private final Provider serviceApiProvider;

  private final Provider userSourceProvider;

  public ReportApiRepository_Factory(Provider serviceApiProvider,
      Provider userSourceProvider) {
    this.serviceApiProvider = serviceApiProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public ReportApiRepository get() {
    // Both casts are checked only at run time because the providers are raw; a wrong type throws
    // ClassCastException.
    return newInstance((ServiceApi) serviceApiProvider.get(), (UserSource) userSourceProvider.get());
  }

  public static ReportApiRepository_Factory create(javax.inject.Provider serviceApiProvider,
      javax.inject.Provider userSourceProvider) {
    // Each javax.inject provider is converted separately with Providers.asDaggerProvider.
    return new ReportApiRepository_Factory(Providers.asDaggerProvider(serviceApiProvider), Providers.asDaggerProvider(userSourceProvider));
  }

  public static ReportApiRepository_Factory create(Provider serviceApiProvider,
      Provider userSourceProvider) {
    return new ReportApiRepository_Factory(serviceApiProvider, userSourceProvider);
  }

  /**
   * No null check is applied here, since a constructor call cannot return null.
   */
  public static ReportApiRepository newInstance(ServiceApi serviceApi, UserSource userSource) {
    return new ReportApiRepository(serviceApi, userSource);
  }
}
