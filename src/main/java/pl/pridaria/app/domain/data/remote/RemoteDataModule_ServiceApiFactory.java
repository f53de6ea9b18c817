package pl.pridaria.app.domain.data.remote;

import api.client.ApiClient;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.api.ServiceApi;

import r7.a_2;

/**
 * Builds a ServiceApi through the module, taking the ApiClient from apiClientProvider on each
 * get() call rather than once.
 */
public final class RemoteDataModule_ServiceApiFactory implements d_2 {
  private final RemoteDataModule module;

  private final d_2 apiClientProvider;

  public RemoteDataModule_ServiceApiFactory(RemoteDataModule module,
      d_2 apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ServiceApi get() {
    return serviceApi(module, (ApiClient) apiClientProvider.get());
  }

  public static RemoteDataModule_ServiceApiFactory create(RemoteDataModule module,
      a_2 apiClientProvider) {
    // The a_2 provider is converted with F1_2.i. The d_2 overload below stores its provider
    // without conversion.
    return new RemoteDataModule_ServiceApiFactory(module, F1_2.i(apiClientProvider));
  }

  public static RemoteDataModule_ServiceApiFactory create(RemoteDataModule module,
      d_2 apiClientProvider) {
    return new RemoteDataModule_ServiceApiFactory(module, apiClientProvider);
  }

  public static ServiceApi serviceApi(RemoteDataModule instance, ApiClient apiClient) {
    ServiceApi api = instance.serviceApi(apiClient);
    // The module's ServiceApi is passed through C1_2.i before callers see it.
    C1_2.i(api);
    return api;
  }
}
