package pl.pridaria.app.domain.data.remote;

import api.client.ApiClient;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.api.proxy.model.FlexzoneApi;

import r7.a_2;

/**
 * Supplies the module's FlexzoneApi. apiClientProvider must yield an ApiClient, or the cast in
 * get() throws ClassCastException.
 */
public final class RemoteDataModule_FlexzoneApiFactory implements d_2 {
  private final RemoteDataModule module;

  private final d_2 apiClientProvider;

  public RemoteDataModule_FlexzoneApiFactory(RemoteDataModule module,
      d_2 apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public FlexzoneApi get() {
    return flexzoneApi(module, (ApiClient) apiClientProvider.get());
  }

  public static RemoteDataModule_FlexzoneApiFactory create(RemoteDataModule module,
      a_2 apiClientProvider) {
    // Only this overload converts its provider with F1_2.i. The d_2 overload keeps the provider as
    // given.
    return new RemoteDataModule_FlexzoneApiFactory(module, F1_2.i(apiClientProvider));
  }

  public static RemoteDataModule_FlexzoneApiFactory create(RemoteDataModule module,
      d_2 apiClientProvider) {
    return new RemoteDataModule_FlexzoneApiFactory(module, apiClientProvider);
  }

  public static FlexzoneApi flexzoneApi(RemoteDataModule instance, ApiClient apiClient) {
    FlexzoneApi api = instance.flexzoneApi(apiClient);
    // C1_2.i sees the module's FlexzoneApi before any caller does.
    C1_2.i(api);
    return api;
  }
}
