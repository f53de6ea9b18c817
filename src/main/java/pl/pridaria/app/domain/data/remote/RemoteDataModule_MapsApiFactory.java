package pl.pridaria.app.domain.data.remote;

import api.client.ApiClient;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.api.MapsApi;

import r7.a_2;

/**
 * Supplies the module's MapsApi. The provider's value is cast to ApiClient, so any other type
 * throws ClassCastException.
 */
public final class RemoteDataModule_MapsApiFactory implements d_2 {
  private final RemoteDataModule module;

  private final d_2 apiClientProvider;

  public RemoteDataModule_MapsApiFactory(RemoteDataModule module,
      d_2 apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public MapsApi get() {
    return mapsApi(module, (ApiClient) apiClientProvider.get());
  }

  public static RemoteDataModule_MapsApiFactory create(RemoteDataModule module,
      a_2 apiClientProvider) {
    // Converts the a_2 provider with F1_2.i. The d_2 overload stores its argument directly.
    return new RemoteDataModule_MapsApiFactory(module, F1_2.i(apiClientProvider));
  }

  public static RemoteDataModule_MapsApiFactory create(RemoteDataModule module,
      d_2 apiClientProvider) {
    return new RemoteDataModule_MapsApiFactory(module, apiClientProvider);
  }

  public static MapsApi mapsApi(RemoteDataModule instance, ApiClient apiClient) {
    MapsApi api = instance.mapsApi(apiClient);
    // The module's MapsApi is handed to C1_2.i before callers receive it.
    C1_2.i(api);
    return api;
  }
}
