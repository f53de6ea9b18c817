package pl.pridaria.app.domain.data.remote;

import api.client.ApiClient;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.api.PlaceApi;

import r7.a_2;

/**
 * Supplies the PlaceApi that the module's placeAPi builds, with the client fetched from
 * apiClientProvider on every get() call.
 */
public final class RemoteDataModule_PlaceAPiFactory implements d_2 {
  private final RemoteDataModule module;

  private final d_2 apiClientProvider;

  public RemoteDataModule_PlaceAPiFactory(RemoteDataModule module,
      d_2 apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PlaceApi get() {
    return placeAPi(module, (ApiClient) apiClientProvider.get());
  }

  public static RemoteDataModule_PlaceAPiFactory create(RemoteDataModule module,
      a_2 apiClientProvider) {
    // The a_2 provider goes through F1_2.i, whereas the d_2 overload stores its own as given.
    return new RemoteDataModule_PlaceAPiFactory(module, F1_2.i(apiClientProvider));
  }

  public static RemoteDataModule_PlaceAPiFactory create(RemoteDataModule module,
      d_2 apiClientProvider) {
    return new RemoteDataModule_PlaceAPiFactory(module, apiClientProvider);
  }

  public static PlaceApi placeAPi(RemoteDataModule instance, ApiClient apiClient) {
    PlaceApi api = instance.placeAPi(apiClient);
    // C1_2.i receives the module's PlaceApi before the return.
    C1_2.i(api);
    return api;
  }
}
