/*
 * Builds RentalApi objects on demand. get() asks the stored provider for an ApiClient and passes
 * it, with the stored RemoteDataModule, to the static rentalApi helper. That helper calls the
 * module's rentalApi method and returns its result only after a null check; no result is cached.
 */
package pl.pridaria.app.domain.data.remote;

import api.client.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.api.RentalApi;


public final class RemoteDataModule_RentalApiFactory implements Factory {
  private final RemoteDataModule module;

  private final Provider apiClientProvider;

  public RemoteDataModule_RentalApiFactory(RemoteDataModule module,
      Provider apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public RentalApi get() {
    // The cast is checked at run time only, since the provider is raw; any other type throws
    // ClassCastException.
    return rentalApi(module, (ApiClient) apiClientProvider.get());
  }

  public static RemoteDataModule_RentalApiFactory create(RemoteDataModule module,
      javax.inject.Provider apiClientProvider) {
    // Only the javax.inject.Provider overload converts its provider through Providers.asDaggerProvider. The Provider one passes straight
    // through.
    return new RemoteDataModule_RentalApiFactory(module, Providers.asDaggerProvider(apiClientProvider));
  }

  public static RemoteDataModule_RentalApiFactory create(RemoteDataModule module,
      Provider apiClientProvider) {
    return new RemoteDataModule_RentalApiFactory(module, apiClientProvider);
  }

  /**
   * A null result from the module throws NullPointerException instead of being returned.
   */
  public static RentalApi rentalApi(RemoteDataModule instance, ApiClient apiClient) {
    RentalApi api = instance.rentalApi(apiClient);
    // The RentalApi goes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
