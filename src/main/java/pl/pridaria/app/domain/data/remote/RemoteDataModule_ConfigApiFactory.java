/*
 * Supplies ConfigApi objects for injection. Each get() asks the stored provider for an ApiClient
 * and passes it, with the stored RemoteDataModule, to the static configApi helper, which calls the
 * module and null-checks the result. Nothing is cached, so every get() reaches the module again.
 */
package pl.pridaria.app.domain.data.remote;

import api.client.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.api.ConfigApi;


public final class RemoteDataModule_ConfigApiFactory implements Factory {
  private final RemoteDataModule module;

  private final Provider apiClientProvider;

  public RemoteDataModule_ConfigApiFactory(RemoteDataModule module,
      Provider apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ConfigApi get() {
    // The provider is raw, so the cast to ApiClient is checked only at run time and throws
    // ClassCastException if the provider yields another type.
    return configApi(module, (ApiClient) apiClientProvider.get());
  }

  public static RemoteDataModule_ConfigApiFactory create(RemoteDataModule module,
      javax.inject.Provider apiClientProvider) {
    // The javax.inject.Provider overload passes its provider through Providers.asDaggerProvider. The Provider overload below stores its
    // argument unchanged.
    return new RemoteDataModule_ConfigApiFactory(module, Providers.asDaggerProvider(apiClientProvider));
  }

  public static RemoteDataModule_ConfigApiFactory create(RemoteDataModule module,
      Provider apiClientProvider) {
    return new RemoteDataModule_ConfigApiFactory(module, apiClientProvider);
  }

  /**
   * Callable without a factory instance; a null from the module makes the check throw
   * NullPointerException.
   */
  public static ConfigApi configApi(RemoteDataModule instance, ApiClient apiClient) {
    ConfigApi api = instance.configApi(apiClient);
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
