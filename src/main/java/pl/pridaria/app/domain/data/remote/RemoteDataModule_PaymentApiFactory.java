/*
 * Creates PaymentApi objects for injection by combining a RemoteDataModule with a provider of
 * ApiClient. get() draws an ApiClient, and the static paymentApi helper passes it to the module's
 * paymentApi method and returns the result once it has passed a null check. The factory holds no
 * result between calls.
 */
package pl.pridaria.app.domain.data.remote;

import api.client.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.api.proxy.PaymentApi;


public final class RemoteDataModule_PaymentApiFactory implements Factory {
  private final RemoteDataModule module;

  private final Provider apiClientProvider;

  public RemoteDataModule_PaymentApiFactory(RemoteDataModule module,
      Provider apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PaymentApi get() {
    // The raw provider's value is cast to ApiClient here, so a wrong type throws
    // ClassCastException on this line.
    return paymentApi(module, (ApiClient) apiClientProvider.get());
  }

  public static RemoteDataModule_PaymentApiFactory create(RemoteDataModule module,
      javax.inject.Provider apiClientProvider) {
    // Providers.asDaggerProvider converts the javax.inject.Provider provider here. The Provider overload below keeps its provider untouched.
    return new RemoteDataModule_PaymentApiFactory(module, Providers.asDaggerProvider(apiClientProvider));
  }

  public static RemoteDataModule_PaymentApiFactory create(RemoteDataModule module,
      Provider apiClientProvider) {
    return new RemoteDataModule_PaymentApiFactory(module, apiClientProvider);
  }

  /**
   * A null from the module ends in NullPointerException rather than a return.
   */
  public static PaymentApi paymentApi(RemoteDataModule instance, ApiClient apiClient) {
    PaymentApi api = instance.paymentApi(apiClient);
    // Each PaymentApi from the module passes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
