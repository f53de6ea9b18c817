package pl.pridaria.app.domain.data.remote;

import api.client.ApiClient;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.api.RentalApi;

import r7.a_2;

/**
 * Supplies the module's RentalApi. The value from apiClientProvider must be an ApiClient, or get()
 * throws ClassCastException.
 */
public final class RemoteDataModule_RentalApiFactory implements d_2 {
  private final RemoteDataModule module;

  private final d_2 apiClientProvider;

  public RemoteDataModule_RentalApiFactory(RemoteDataModule module,
      d_2 apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public RentalApi get() {
    return rentalApi(module, (ApiClient) apiClientProvider.get());
  }

  public static RemoteDataModule_RentalApiFactory create(RemoteDataModule module,
      a_2 apiClientProvider) {
    // Only the a_2 overload converts its provider through F1_2.i. The d_2 one passes straight
    // through.
    return new RemoteDataModule_RentalApiFactory(module, F1_2.i(apiClientProvider));
  }

  public static RemoteDataModule_RentalApiFactory create(RemoteDataModule module,
      d_2 apiClientProvider) {
    return new RemoteDataModule_RentalApiFactory(module, apiClientProvider);
  }

  public static RentalApi rentalApi(RemoteDataModule instance, ApiClient apiClient) {
    RentalApi api = instance.rentalApi(apiClient);
    // The RentalApi goes through C1_2.i before it is returned.
    C1_2.i(api);
    return api;
  }
}
