/*
 * Builds LoginUseCase objects from three providers: an EntryRepository, a LoginDataMapper and a
 * LoginHandler. The factory only holds the providers and fetches nothing until get(), which pulls
 * one value from each and forwards them to newInstance() in constructor order. The two create()
 * overloads differ only in that one accepts javax.inject providers, which are wrapped first.
 */
package pl.pridaria.app.feature.login.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.EntryRepository;
import pl.pridaria.app.domain.user.LoginHandler;
import pl.pridaria.app.feature.login.data.LoginDataMapper;


public final class LoginUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private final Provider loginDataMapperProvider;

  private final Provider loginHandlerProvider;

  public LoginUseCase_Factory(Provider repositoryProvider,
      Provider loginDataMapperProvider, Provider loginHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loginDataMapperProvider = loginDataMapperProvider;
    this.loginHandlerProvider = loginHandlerProvider;
  }

  @Override
  public LoginUseCase get() {
    // Each call asks all three providers again, so whether the repository or handler is shared
    // depends on how those providers were bound, and the raw Provider types make these casts
    // unchecked.
    return newInstance((EntryRepository) repositoryProvider.get(), (LoginDataMapper) loginDataMapperProvider.get(), (LoginHandler) loginHandlerProvider.get());
  }

  public static LoginUseCase_Factory create(javax.inject.Provider repositoryProvider,
      javax.inject.Provider loginDataMapperProvider, javax.inject.Provider loginHandlerProvider) {
    // Wrapping each provider with asDaggerProvider lets the same constructor serve javax.inject
    // callers.
    return new LoginUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(loginDataMapperProvider), Providers.asDaggerProvider(loginHandlerProvider));
  }

  public static LoginUseCase_Factory create(Provider repositoryProvider,
      Provider loginDataMapperProvider,
      Provider loginHandlerProvider) {
    return new LoginUseCase_Factory(repositoryProvider, loginDataMapperProvider, loginHandlerProvider);
  }

  public static LoginUseCase newInstance(EntryRepository repository, LoginDataMapper loginDataMapper,
      LoginHandler loginHandler) {
    return new LoginUseCase(repository, loginDataMapper, loginHandler);
  }
}
