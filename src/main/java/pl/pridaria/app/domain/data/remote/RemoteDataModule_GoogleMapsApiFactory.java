/*
 * Provides GoogleMapsApi instances by asking RemoteDataModule.googleMapsApi for one, using an
 * ApiClient drawn from the stored provider. Control runs from get() to the static googleMapsApi
 * helper, then to the module, and back through a null check. The factory keeps only the module and
 * the provider and never caches a result.
 */
package pl.pridaria.app.domain.data.remote;

import api.client.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.api.proxy.GoogleMapsApi;


public final class RemoteDataModule_GoogleMapsApiFactory implements Factory {
  /**
   * The same module serves every get() call, and each call invokes googleMapsApi on it again.
   */
  private final RemoteDataModule module;

  private final Provider apiClientProvider;

  public RemoteDataModule_GoogleMapsApiFactory(RemoteDataModule module,
      Provider apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GoogleMapsApi get() {
    return googleMapsApi(module, (ApiClient) apiClientProvider.get());
  }

  public static RemoteDataModule_GoogleMapsApiFactory create(RemoteDataModule module,
      javax.inject.Provider apiClientProvider) {
    // The javax.inject.Provider provider is converted with Providers.asDaggerProvider, while the Provider overload stores its provider
    // without change.
    return new RemoteDataModule_GoogleMapsApiFactory(module, Providers.asDaggerProvider(apiClientProvider));
  }

  public static RemoteDataModule_GoogleMapsApiFactory create(RemoteDataModule module,
      Provider apiClientProvider) {
    return new RemoteDataModule_GoogleMapsApiFactory(module, apiClientProvider);
  }

  /**
   * The null check throws NullPointerException when the module returns null.
   */
  public static GoogleMapsApi googleMapsApi(RemoteDataModule instance, ApiClient apiClient) {
    GoogleMapsApi api = instance.googleMapsApi(apiClient);
    // Every returned GoogleMapsApi has first gone through Preconditions.checkNotNullFromProvides.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
