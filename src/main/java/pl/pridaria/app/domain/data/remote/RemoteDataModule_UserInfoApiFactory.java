/*
 * Creates UserInfoApi objects for injection from a RemoteDataModule and a provider of ApiClient.
 * get() obtains an ApiClient on each call and gives it to the static userInfoApi helper, which
 * calls the module's userInfoApi method and returns the result once it passes a null check;
 * nothing is cached between calls.
 */
package pl.pridaria.app.domain.data.remote;

import api.client.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.api.proxy.UserInfoApi;


public final class RemoteDataModule_UserInfoApiFactory implements Factory {
  private final RemoteDataModule module;

  /**
   * Raw provider of the ApiClient, queried once per get() call.
   */
  private final Provider apiClientProvider;

  public RemoteDataModule_UserInfoApiFactory(RemoteDataModule module,
      Provider apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public UserInfoApi get() {
    return userInfoApi(module, (ApiClient) apiClientProvider.get());
  }

  public static RemoteDataModule_UserInfoApiFactory create(RemoteDataModule module,
      javax.inject.Provider apiClientProvider) {
    // The javax.inject.Provider provider passes through Providers.asDaggerProvider, whereas the Provider overload stores its provider
    // unchanged.
    return new RemoteDataModule_UserInfoApiFactory(module, Providers.asDaggerProvider(apiClientProvider));
  }

  public static RemoteDataModule_UserInfoApiFactory create(RemoteDataModule module,
      Provider apiClientProvider) {
    return new RemoteDataModule_UserInfoApiFactory(module, apiClientProvider);
  }

  /**
   * A null from the module throws NullPointerException at the check below.
   */
  public static UserInfoApi userInfoApi(RemoteDataModule instance, ApiClient apiClient) {
    UserInfoApi api = instance.userInfoApi(apiClient);
    // Preconditions.checkNotNullFromProvides sees the UserInfoApi before any caller does.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
