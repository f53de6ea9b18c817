/*
 * Supplies PlaceApi objects by calling RemoteDataModule.placeAPi with an ApiClient from the stored
 * provider. Data flows from get() into the static placeAPi helper, on to the module, and back
 * through a null check. Each get() repeats the whole path because no instance is stored.
 */
package pl.pridaria.app.domain.data.remote;

import api.client.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.api.PlaceApi;


public final class RemoteDataModule_PlaceAPiFactory implements Factory {
  private final RemoteDataModule module;

  /**
   * Raw provider of the ApiClient passed to the module on each get().
   */
  private final Provider apiClientProvider;

  public RemoteDataModule_PlaceAPiFactory(RemoteDataModule module,
      Provider apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PlaceApi get() {
    return placeAPi(module, (ApiClient) apiClientProvider.get());
  }

  public static RemoteDataModule_PlaceAPiFactory create(RemoteDataModule module,
      javax.inject.Provider apiClientProvider) {
    // The javax.inject.Provider provider goes through Providers.asDaggerProvider, whereas the Provider overload stores its own as given.
    return new RemoteDataModule_PlaceAPiFactory(module, Providers.asDaggerProvider(apiClientProvider));
  }

  public static RemoteDataModule_PlaceAPiFactory create(RemoteDataModule module,
      Provider apiClientProvider) {
    return new RemoteDataModule_PlaceAPiFactory(module, apiClientProvider);
  }

  /**
   * Works without a factory object; a null from the module throws NullPointerException at the
   * check.
   */
  public static PlaceApi placeAPi(RemoteDataModule instance, ApiClient apiClient) {
    PlaceApi api = instance.placeAPi(apiClient);
    // Preconditions.checkNotNullFromProvides receives the module's PlaceApi before the return.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
