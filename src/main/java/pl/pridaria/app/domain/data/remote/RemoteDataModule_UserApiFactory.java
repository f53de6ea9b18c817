package pl.pridaria.app.domain.data.remote;

import api.client.ApiClient;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.api.UserApi;

import r7.a_2;

/**
 * Supplies the module's UserApi, built from an ApiClient that get() fetches from apiClientProvider
 * each time.
 */
public final class RemoteDataModule_UserApiFactory implements d_2 {
  private final RemoteDataModule module;

  private final d_2 apiClientProvider;

  public RemoteDataModule_UserApiFactory(RemoteDataModule module,
      d_2 apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public UserApi get() {
    return userApi(module, (ApiClient) apiClientProvider.get());
  }

  public static RemoteDataModule_UserApiFactory create(RemoteDataModule module,
      a_2 apiClientProvider) {
    // F1_2.i converts the a_2 provider, while the d_2 overload keeps its argument as given.
    return new RemoteDataModule_UserApiFactory(module, F1_2.i(apiClientProvider));
  }

  public static RemoteDataModule_UserApiFactory create(RemoteDataModule module,
      d_2 apiClientProvider) {
    return new RemoteDataModule_UserApiFactory(module, apiClientProvider);
  }

  public static UserApi userApi(RemoteDataModule instance, ApiClient apiClient) {
    UserApi api = instance.userApi(apiClient);
    // Every UserApi from the module goes through C1_2.i before the return.
    C1_2.i(api);
    return api;
  }
}
