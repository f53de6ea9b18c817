/*
 * Provides VarsovianCardApi objects by calling RemoteDataModule.varsovianCardApi with an ApiClient
 * taken from the stored provider. get() is the entry point and routes through the static
 * varsovianCardApi helper, where the module's result must pass a null check before it is returned.
 * The factory keeps only the module and the provider, so each get() reaches the module again.
 */
package pl.pridaria.app.domain.data.remote;

import api.client.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.api.VarsovianCardApi;


public final class RemoteDataModule_VarsovianCardApiFactory implements Factory {
  private final RemoteDataModule module;

  private final Provider apiClientProvider;

  public RemoteDataModule_VarsovianCardApiFactory(RemoteDataModule module,
      Provider apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public VarsovianCardApi get() {
    // The raw provider's value is cast to ApiClient here; a wrong type throws ClassCastException.
    return varsovianCardApi(module, (ApiClient) apiClientProvider.get());
  }

  public static RemoteDataModule_VarsovianCardApiFactory create(RemoteDataModule module,
      javax.inject.Provider apiClientProvider) {
    // Only this overload converts its provider, through Providers.asDaggerProvider. The Provider overload takes the
    // provider as is.
    return new RemoteDataModule_VarsovianCardApiFactory(module, Providers.asDaggerProvider(apiClientProvider));
  }

  public static RemoteDataModule_VarsovianCardApiFactory create(RemoteDataModule module,
      Provider apiClientProvider) {
    return new RemoteDataModule_VarsovianCardApiFactory(module, apiClientProvider);
  }

  /**
   * A null from the module throws NullPointerException instead of returning.
   */
  public static VarsovianCardApi varsovianCardApi(RemoteDataModule instance, ApiClient apiClient) {
    VarsovianCardApi api = instance.varsovianCardApi(apiClient);
    // The module's VarsovianCardApi is handed to Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
