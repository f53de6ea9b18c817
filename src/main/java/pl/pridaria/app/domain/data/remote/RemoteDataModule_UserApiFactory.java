/*
 * Supplies UserApi objects by passing an ApiClient from the stored provider to
 * RemoteDataModule.userApi. Control goes from get() through the static userApi helper to the
 * module and back through a null check. Every get() repeats this, since no instance is kept.
 */
package pl.pridaria.app.domain.data.remote;

import api.client.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.api.UserApi;


public final class RemoteDataModule_UserApiFactory implements Factory {
  private final RemoteDataModule module;

  private final Provider apiClientProvider;

  public RemoteDataModule_UserApiFactory(RemoteDataModule module,
      Provider apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public UserApi get() {
    // The provider is raw, so the ApiClient cast can only fail here, at run time, with
    // ClassCastException.
    return userApi(module, (ApiClient) apiClientProvider.get());
  }

  public static RemoteDataModule_UserApiFactory create(RemoteDataModule module,
      javax.inject.Provider apiClientProvider) {
    // Providers.asDaggerProvider converts the javax.inject.Provider provider, while the Provider overload keeps its argument as given.
    return new RemoteDataModule_UserApiFactory(module, Providers.asDaggerProvider(apiClientProvider));
  }

  public static RemoteDataModule_UserApiFactory create(RemoteDataModule module,
      Provider apiClientProvider) {
    return new RemoteDataModule_UserApiFactory(module, apiClientProvider);
  }

  /**
   * Callable without a factory; a null from the module throws NullPointerException.
   */
  public static UserApi userApi(RemoteDataModule instance, ApiClient apiClient) {
    UserApi api = instance.userApi(apiClient);
    // Every UserApi from the module goes through Preconditions.checkNotNullFromProvides before the return.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
