/*
 * Produces ServiceApi objects for injection from a RemoteDataModule and a provider of ApiClient.
 * Each get() call fetches an ApiClient, then the static serviceApi helper calls the module's
 * serviceApi method and null-checks what it returns before handing it back. The factory stores
 * only its two constructor arguments and caches nothing.
 */
package pl.pridaria.app.domain.data.remote;

import api.client.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.api.ServiceApi;


public final class RemoteDataModule_ServiceApiFactory implements Factory {
  private final RemoteDataModule module;

  /**
   * Raw provider; its value is cast to ApiClient inside get().
   */
  private final Provider apiClientProvider;

  public RemoteDataModule_ServiceApiFactory(RemoteDataModule module,
      Provider apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ServiceApi get() {
    return serviceApi(module, (ApiClient) apiClientProvider.get());
  }

  public static RemoteDataModule_ServiceApiFactory create(RemoteDataModule module,
      javax.inject.Provider apiClientProvider) {
    // The javax.inject.Provider provider is converted with Providers.asDaggerProvider. The Provider overload below stores its provider
    // without conversion.
    return new RemoteDataModule_ServiceApiFactory(module, Providers.asDaggerProvider(apiClientProvider));
  }

  public static RemoteDataModule_ServiceApiFactory create(RemoteDataModule module,
      Provider apiClientProvider) {
    return new RemoteDataModule_ServiceApiFactory(module, apiClientProvider);
  }

  /**
   * A null from the module throws NullPointerException at the check rather than being returned.
   */
  public static ServiceApi serviceApi(RemoteDataModule instance, ApiClient apiClient) {
    ServiceApi api = instance.serviceApi(apiClient);
    // The module's ServiceApi is passed through Preconditions.checkNotNullFromProvides before callers see it.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
