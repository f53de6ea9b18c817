/*
 * Builds LogoutUseCase objects from a RentInfoSource provider and a LoginHandler provider.
 * Construction only stores the providers; get() resolves both and passes them to newInstance(), so
 * each call yields a new use case.
 */
package pl.pridaria.app.feature.login.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.rent.RentInfoSource;
import pl.pridaria.app.domain.user.LoginHandler;


public final class LogoutUseCase_Factory implements Provider {
  private final Provider rentInfoSourceProvider;

  private final Provider loginHandlerProvider;

  public LogoutUseCase_Factory(Provider rentInfoSourceProvider, Provider loginHandlerProvider) {
    this.rentInfoSourceProvider = rentInfoSourceProvider;
    this.loginHandlerProvider = loginHandlerProvider;
  }

  @Override
  public LogoutUseCase get() {
    // The argument order matches newInstance(): rent info source first, login handler second.
    return newInstance((RentInfoSource) rentInfoSourceProvider.get(), (LoginHandler) loginHandlerProvider.get());
  }

  public static LogoutUseCase_Factory create(javax.inject.Provider rentInfoSourceProvider,
      javax.inject.Provider loginHandlerProvider) {
    // The javax.inject providers are adapted one by one, so the stored fields keep Dagger's
    // Provider type for both overloads.
    return new LogoutUseCase_Factory(Providers.asDaggerProvider(rentInfoSourceProvider), Providers.asDaggerProvider(loginHandlerProvider));
  }

  public static LogoutUseCase_Factory create(Provider rentInfoSourceProvider,
      Provider loginHandlerProvider) {
    return new LogoutUseCase_Factory(rentInfoSourceProvider, loginHandlerProvider);
  }

  public static LogoutUseCase newInstance(RentInfoSource rentInfoSource,
      LoginHandler loginHandler) {
    return new LogoutUseCase(rentInfoSource, loginHandler);
  }
}
