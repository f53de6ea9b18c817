package pl.pridaria.app.domain.data.remote;

import api.client.ApiClient;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.api.MapApi;

import r7.a_2;

/**
 * Supplies the module's MapApi, fetching an ApiClient from apiClientProvider on each get() call.
 */
public final class RemoteDataModule_MapApiFactory implements d_2 {
  private final RemoteDataModule module;

  private final d_2 apiClientProvider;

  public RemoteDataModule_MapApiFactory(RemoteDataModule module,
      d_2 apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public MapApi get() {
    return mapApi(module, (ApiClient) apiClientProvider.get());
  }

  public static RemoteDataModule_MapApiFactory create(RemoteDataModule module,
      a_2 apiClientProvider) {
    // The a_2 argument passes through F1_2.i. The d_2 overload below takes its provider as is.
    return new RemoteDataModule_MapApiFactory(module, F1_2.i(apiClientProvider));
  }

  public static RemoteDataModule_MapApiFactory create(RemoteDataModule module,
      d_2 apiClientProvider) {
    return new RemoteDataModule_MapApiFactory(module, apiClientProvider);
  }

  public static MapApi mapApi(RemoteDataModule instance, ApiClient apiClient) {
    MapApi api = instance.mapApi(apiClient);
    // The MapApi from the module goes through C1_2.i before it is returned.
    C1_2.i(api);
    return api;
  }
}
