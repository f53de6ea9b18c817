/*
 * Creates WalletApiRepository objects from three providers, of PaymentApi, UserApi and UserSource.
 * get() reads each provider once in that order, casts the raw values and passes them to
 * newInstance, which calls the repository constructor. A new repository results from every get().
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.api.UserApi;
import pl.pridaria.api.proxy.PaymentApi;
import pl.pridaria.app.domain.user.UserSource;


public final class WalletApiRepository_Factory implements Factory {
  private final Provider paymentApiProvider;

  private final Provider userApiProvider;

  private final Provider userSourceProvider;

  /**
   * The order is paymentApi, userApi, userSource; with raw providers a mix-up compiles and
   * surfaces as ClassCastException in get().
   */
  public WalletApiRepository_Factory(Provider paymentApiProvider,
      Provider userApiProvider, Provider userSourceProvider) {
    this.paymentApiProvider = paymentApiProvider;
    this.userApiProvider = userApiProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public WalletApiRepository get() {
    // Each dependency is requested anew on every call; whether instances are shared depends on the
    // providers themselves.
    return newInstance((PaymentApi) paymentApiProvider.get(), (UserApi) userApiProvider.get(), (UserSource) userSourceProvider.get());
  }

  public static WalletApiRepository_Factory create(javax.inject.Provider paymentApiProvider,
      javax.inject.Provider userApiProvider, javax.inject.Provider userSourceProvider) {
    // The three javax.inject providers are each converted with Providers.asDaggerProvider, keeping that order.
    return new WalletApiRepository_Factory(Providers.asDaggerProvider(paymentApiProvider), Providers.asDaggerProvider(userApiProvider), Providers.asDaggerProvider(userSourceProvider));
  }

  public static WalletApiRepository_Factory create(Provider paymentApiProvider,
      Provider userApiProvider, Provider userSourceProvider) {
    return new WalletApiRepository_Factory(paymentApiProvider, userApiProvider, userSourceProvider);
  }

  /**
   * Builds the repository directly from dependencies that already exist, with no provider
   * involved.
   */
  public static WalletApiRepository newInstance(PaymentApi paymentApi, UserApi userApi,
      UserSource userSource) {
    return new WalletApiRepository(paymentApi, userApi, userSource);
  }
}
