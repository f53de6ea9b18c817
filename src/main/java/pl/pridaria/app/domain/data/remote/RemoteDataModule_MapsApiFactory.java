/*
 * Hands out MapsApi objects built by RemoteDataModule.mapsApi from an ApiClient supplied by the
 * stored provider. get() obtains the ApiClient anew on each call and routes it through the static
 * mapsApi helper, whose null check sits between the module and the caller. Nothing is cached, so
 * each get() reaches the module.
 */
package pl.pridaria.app.domain.data.remote;

import api.client.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.api.MapsApi;


public final class RemoteDataModule_MapsApiFactory implements Factory {
  private final RemoteDataModule module;

  /**
   * Raw provider of the ApiClient, read once per get() call.
   */
  private final Provider apiClientProvider;

  public RemoteDataModule_MapsApiFactory(RemoteDataModule module,
      Provider apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public MapsApi get() {
    return mapsApi(module, (ApiClient) apiClientProvider.get());
  }

  public static RemoteDataModule_MapsApiFactory create(RemoteDataModule module,
      javax.inject.Provider apiClientProvider) {
    // Converts the javax.inject.Provider provider with Providers.asDaggerProvider. The Provider overload stores its argument directly.
    return new RemoteDataModule_MapsApiFactory(module, Providers.asDaggerProvider(apiClientProvider));
  }

  public static RemoteDataModule_MapsApiFactory create(RemoteDataModule module,
      Provider apiClientProvider) {
    return new RemoteDataModule_MapsApiFactory(module, apiClientProvider);
  }

  /**
   * If the module returns null, the check below throws NullPointerException.
   */
  public static MapsApi mapsApi(RemoteDataModule instance, ApiClient apiClient) {
    MapsApi api = instance.mapsApi(apiClient);
    // The module's MapsApi is handed to Preconditions.checkNotNullFromProvides before callers receive it.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
