package pl.pridaria.app.domain.data.remote;

import api.client.ApiClient;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.api.proxy.UserInfoApi;

import r7.a_2;

/**
 * Supplies the module's UserInfoApi. apiClientProvider must yield an ApiClient, because get()
 * casts its value and any other type throws ClassCastException.
 */
public final class RemoteDataModule_UserInfoApiFactory implements d_2 {
  private final RemoteDataModule module;

  private final d_2 apiClientProvider;

  public RemoteDataModule_UserInfoApiFactory(RemoteDataModule module,
      d_2 apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public UserInfoApi get() {
    return userInfoApi(module, (ApiClient) apiClientProvider.get());
  }

  public static RemoteDataModule_UserInfoApiFactory create(RemoteDataModule module,
      a_2 apiClientProvider) {
    // The a_2 provider passes through F1_2.i, whereas the d_2 overload stores its provider
    // unchanged.
    return new RemoteDataModule_UserInfoApiFactory(module, F1_2.i(apiClientProvider));
  }

  public static RemoteDataModule_UserInfoApiFactory create(RemoteDataModule module,
      d_2 apiClientProvider) {
    return new RemoteDataModule_UserInfoApiFactory(module, apiClientProvider);
  }

  public static UserInfoApi userInfoApi(RemoteDataModule instance, ApiClient apiClient) {
    UserInfoApi api = instance.userInfoApi(apiClient);
    // C1_2.i sees the UserInfoApi before any caller does.
    C1_2.i(api);
    return api;
  }
}
