package pl.pridaria.app.domain.data.remote;

import api.client.ApiClient;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.api.VarsovianCardApi;

import r7.a_2;

/**
 * Builds a VarsovianCardApi through the module's varsovianCardApi. The ApiClient comes from
 * apiClientProvider anew on each get() call.
 */
public final class RemoteDataModule_VarsovianCardApiFactory implements d_2 {
  private final RemoteDataModule module;

  private final d_2 apiClientProvider;

  public RemoteDataModule_VarsovianCardApiFactory(RemoteDataModule module,
      d_2 apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public VarsovianCardApi get() {
    return varsovianCardApi(module, (ApiClient) apiClientProvider.get());
  }

  public static RemoteDataModule_VarsovianCardApiFactory create(RemoteDataModule module,
      a_2 apiClientProvider) {
    // Only this overload converts its provider, through F1_2.i. The d_2 overload takes the
    // provider as is.
    return new RemoteDataModule_VarsovianCardApiFactory(module, F1_2.i(apiClientProvider));
  }

  public static RemoteDataModule_VarsovianCardApiFactory create(RemoteDataModule module,
      d_2 apiClientProvider) {
    return new RemoteDataModule_VarsovianCardApiFactory(module, apiClientProvider);
  }

  public static VarsovianCardApi varsovianCardApi(RemoteDataModule instance, ApiClient apiClient) {
    VarsovianCardApi api = instance.varsovianCardApi(apiClient);
    // The module's VarsovianCardApi is handed to C1_2.i before it is returned.
    C1_2.i(api);
    return api;
  }
}
