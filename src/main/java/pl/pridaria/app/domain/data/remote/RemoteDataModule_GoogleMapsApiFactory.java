package pl.pridaria.app.domain.data.remote;

import api.client.ApiClient;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.api.proxy.GoogleMapsApi;

import r7.a_2;

/**
 * Builds a GoogleMapsApi through the module from an ApiClient. The client is pulled from
 * apiClientProvider each time get() runs.
 */
public final class RemoteDataModule_GoogleMapsApiFactory implements d_2 {
  private final RemoteDataModule module;

  private final d_2 apiClientProvider;

  public RemoteDataModule_GoogleMapsApiFactory(RemoteDataModule module,
      d_2 apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GoogleMapsApi get() {
    return googleMapsApi(module, (ApiClient) apiClientProvider.get());
  }

  public static RemoteDataModule_GoogleMapsApiFactory create(RemoteDataModule module,
      a_2 apiClientProvider) {
    // The a_2 provider is converted with F1_2.i, while the d_2 overload stores its provider
    // without change.
    return new RemoteDataModule_GoogleMapsApiFactory(module, F1_2.i(apiClientProvider));
  }

  public static RemoteDataModule_GoogleMapsApiFactory create(RemoteDataModule module,
      d_2 apiClientProvider) {
    return new RemoteDataModule_GoogleMapsApiFactory(module, apiClientProvider);
  }

  public static GoogleMapsApi googleMapsApi(RemoteDataModule instance, ApiClient apiClient) {
    GoogleMapsApi api = instance.googleMapsApi(apiClient);
    // Every returned GoogleMapsApi has first gone through C1_2.i.
    C1_2.i(api);
    return api;
  }
}
