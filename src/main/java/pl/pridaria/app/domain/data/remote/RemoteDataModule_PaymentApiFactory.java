package pl.pridaria.app.domain.data.remote;

import api.client.ApiClient;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.api.proxy.PaymentApi;

import r7.a_2;

/**
 * Builds a PaymentApi through the module. The ApiClient is taken from apiClientProvider anew each
 * time get() is called.
 */
public final class RemoteDataModule_PaymentApiFactory implements d_2 {
  private final RemoteDataModule module;

  private final d_2 apiClientProvider;

  public RemoteDataModule_PaymentApiFactory(RemoteDataModule module,
      d_2 apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PaymentApi get() {
    return paymentApi(module, (ApiClient) apiClientProvider.get());
  }

  public static RemoteDataModule_PaymentApiFactory create(RemoteDataModule module,
      a_2 apiClientProvider) {
    // F1_2.i converts the a_2 provider here. The d_2 overload below keeps its provider untouched.
    return new RemoteDataModule_PaymentApiFactory(module, F1_2.i(apiClientProvider));
  }

  public static RemoteDataModule_PaymentApiFactory create(RemoteDataModule module,
      d_2 apiClientProvider) {
    return new RemoteDataModule_PaymentApiFactory(module, apiClientProvider);
  }

  public static PaymentApi paymentApi(RemoteDataModule instance, ApiClient apiClient) {
    PaymentApi api = instance.paymentApi(apiClient);
    // Each PaymentApi from the module passes through C1_2.i before it is returned.
    C1_2.i(api);
    return api;
  }
}
