/*
 * Produces MapApi objects for injection from a RemoteDataModule and a provider of ApiClient. Every
 * get() call requests an ApiClient and passes it to the static mapApi helper, which calls the
 * module's mapApi method and null-checks the result; no instance is kept between calls.
 */
package pl.pridaria.app.domain.data.remote;

import api.client.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.api.MapApi;


public final class RemoteDataModule_MapApiFactory implements Factory {
  private final RemoteDataModule module;

  private final Provider apiClientProvider;

  public RemoteDataModule_MapApiFactory(RemoteDataModule module,
      Provider apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public MapApi get() {
    // The provider is raw, so the cast is checked only at run time; a value that is not an
    // ApiClient throws ClassCastException.
    return mapApi(module, (ApiClient) apiClientProvider.get());
  }

  public static RemoteDataModule_MapApiFactory create(RemoteDataModule module,
      javax.inject.Provider apiClientProvider) {
    // The javax.inject.Provider argument passes through Providers.asDaggerProvider. The Provider overload below takes its provider as is.
    return new RemoteDataModule_MapApiFactory(module, Providers.asDaggerProvider(apiClientProvider));
  }

  /**
   * Stores the given provider directly; get() calls it once per call.
   */
  public static RemoteDataModule_MapApiFactory create(RemoteDataModule module,
      Provider apiClientProvider) {
    return new RemoteDataModule_MapApiFactory(module, apiClientProvider);
  }

  public static MapApi mapApi(RemoteDataModule instance, ApiClient apiClient) {
    MapApi api = instance.mapApi(apiClient);
    // The MapApi from the module goes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
