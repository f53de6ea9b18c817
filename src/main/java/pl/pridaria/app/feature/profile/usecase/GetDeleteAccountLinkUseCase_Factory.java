/*
 * Builds GetDeleteAccountLinkUseCase objects for Dagger from one stored UserSource provider: get
 * asks that provider and passes the result to newInstance, which calls the constructor.
 */
package pl.pridaria.app.feature.profile.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.user.UserSource;


public final class GetDeleteAccountLinkUseCase_Factory implements Provider<GetDeleteAccountLinkUseCase> {
  private final Provider<UserSource> userSourceProvider;

  public GetDeleteAccountLinkUseCase_Factory(Provider<UserSource> userSourceProvider) {
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public GetDeleteAccountLinkUseCase get() {
    // Nothing is cached here, so every call reads the provider again and returns a fresh use case.
    return newInstance(userSourceProvider.get());
  }

  /**
   * javax.inject.Provider overload. The result of Providers.asDaggerProvider is what the constructor stores as its Provider.
   */
  public static GetDeleteAccountLinkUseCase_Factory create(
      javax.inject.Provider<UserSource> userSourceProvider) {
    return new GetDeleteAccountLinkUseCase_Factory(Providers.asDaggerProvider(userSourceProvider));
  }

  public static GetDeleteAccountLinkUseCase_Factory create(
      Provider<UserSource> userSourceProvider) {
    // Stores the provider unwrapped; a null argument is not checked here and only fails once get
    // runs.
    return new GetDeleteAccountLinkUseCase_Factory(userSourceProvider);
  }

  public static GetDeleteAccountLinkUseCase newInstance(UserSource userSource) {
    return new GetDeleteAccountLinkUseCase(userSource);
  }
}
