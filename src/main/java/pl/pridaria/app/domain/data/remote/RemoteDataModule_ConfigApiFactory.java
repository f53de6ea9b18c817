package pl.pridaria.app.domain.data.remote;

import api.client.ApiClient;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.api.ConfigApi;

import r7.a_2;

/**
 * Supplies the ConfigApi that the module builds. The client is fetched from apiClientProvider anew
 * on each get() call.
 */
public final class RemoteDataModule_ConfigApiFactory implements d_2 {
  private final RemoteDataModule module;

  private final d_2 apiClientProvider;

  public RemoteDataModule_ConfigApiFactory(RemoteDataModule module,
      d_2 apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ConfigApi get() {
    return configApi(module, (ApiClient) apiClientProvider.get());
  }

  public static RemoteDataModule_ConfigApiFactory create(RemoteDataModule module,
      a_2 apiClientProvider) {
    // The a_2 overload passes its provider through F1_2.i. The d_2 overload below stores its
    // argument unchanged.
    return new RemoteDataModule_ConfigApiFactory(module, F1_2.i(apiClientProvider));
  }

  public static RemoteDataModule_ConfigApiFactory create(RemoteDataModule module,
      d_2 apiClientProvider) {
    return new RemoteDataModule_ConfigApiFactory(module, apiClientProvider);
  }

  public static ConfigApi configApi(RemoteDataModule instance, ApiClient apiClient) {
    ConfigApi api = instance.configApi(apiClient);
    // The module's result goes through C1_2.i before it is returned.
    C1_2.i(api);
    return api;
  }
}
