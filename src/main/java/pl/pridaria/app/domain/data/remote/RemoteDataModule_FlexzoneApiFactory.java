/*
 * Builds FlexzoneApi objects on demand from a RemoteDataModule and a provider of ApiClient. get()
 * fetches a fresh ApiClient from the provider on every call and forwards it to the static
 * flexzoneApi helper, which calls the module's flexzoneApi method and rejects a null result before
 * returning it.
 */
package pl.pridaria.app.domain.data.remote;

import api.client.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.api.proxy.model.FlexzoneApi;


public final class RemoteDataModule_FlexzoneApiFactory implements Factory {
  private final RemoteDataModule module;

  /**
   * Raw Provider; its value is cast to ApiClient only when this factory's get() runs, not at
   * construction.
   */
  private final Provider apiClientProvider;

  public RemoteDataModule_FlexzoneApiFactory(RemoteDataModule module,
      Provider apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public FlexzoneApi get() {
    return flexzoneApi(module, (ApiClient) apiClientProvider.get());
  }

  public static RemoteDataModule_FlexzoneApiFactory create(RemoteDataModule module,
      javax.inject.Provider apiClientProvider) {
    // Only this overload converts its provider with Providers.asDaggerProvider. The Provider overload keeps the provider as
    // given.
    return new RemoteDataModule_FlexzoneApiFactory(module, Providers.asDaggerProvider(apiClientProvider));
  }

  public static RemoteDataModule_FlexzoneApiFactory create(RemoteDataModule module,
      Provider apiClientProvider) {
    return new RemoteDataModule_FlexzoneApiFactory(module, apiClientProvider);
  }

  /**
   * A null from the module makes the check throw NullPointerException instead of returning.
   */
  public static FlexzoneApi flexzoneApi(RemoteDataModule instance, ApiClient apiClient) {
    FlexzoneApi api = instance.flexzoneApi(apiClient);
    // Preconditions.checkNotNullFromProvides sees the module's FlexzoneApi before any caller does.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
