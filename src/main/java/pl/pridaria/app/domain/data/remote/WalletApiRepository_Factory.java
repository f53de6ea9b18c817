package pl.pridaria.app.domain.data.remote;

import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.api.UserApi;
import pl.pridaria.api.proxy.PaymentApi;
import pl.pridaria.app.domain.user.UserSource;

import r7.a_2;

/**
 * Creates WalletApiRepository. Here UserSource comes last, after PaymentApi and UserApi, unlike in
 * the other repository factories. Each get() builds a new instance.
 */
public final class WalletApiRepository_Factory implements d_2 {
  private final d_2 paymentApiProvider;

  private final d_2 userApiProvider;

  private final d_2 userSourceProvider;

  public WalletApiRepository_Factory(d_2 paymentApiProvider,
      d_2 userApiProvider, d_2 userSourceProvider) {
    this.paymentApiProvider = paymentApiProvider;
    this.userApiProvider = userApiProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public WalletApiRepository get() {
    // The casts must match the provider order: payment, then user API, then user source.
    return newInstance((PaymentApi) paymentApiProvider.get(), (UserApi) userApiProvider.get(), (UserSource) userSourceProvider.get());
  }

  public static WalletApiRepository_Factory create(a_2 paymentApiProvider,
      a_2 userApiProvider, a_2 userSourceProvider) {
    // The three a_2 providers are each converted with F1_2.i, keeping that order.
    return new WalletApiRepository_Factory(F1_2.i(paymentApiProvider), F1_2.i(userApiProvider), F1_2.i(userSourceProvider));
  }

  public static WalletApiRepository_Factory create(d_2 paymentApiProvider,
      d_2 userApiProvider, d_2 userSourceProvider) {
    return new WalletApiRepository_Factory(paymentApiProvider, userApiProvider, userSourceProvider);
  }

  public static WalletApiRepository newInstance(PaymentApi paymentApi, UserApi userApi,
      UserSource userSource) {
    return new WalletApiRepository(paymentApi, userApi, userSource);
  }
}
