/*
 * Builds ConsentsViewModel instances from a navigator provider and a provider of the consents-link
 * use case. Unlike the neighbouring factories, it implements dagger.internal.Provider directly
 * instead of Factory. Each get() resolves both providers and returns a new view model through
 * newInstance. The public constructor and both create overloads store the providers without
 * calling them.
 */
package pl.pridaria.app.feature.consents;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.feature.privacy.interactors.GetConsentsLinkUseCase;
import pl.pridaria.app.navigation.Navigator;


public final class ConsentsViewModel_Factory implements Provider {
  private final Provider navigatorProvider;

  private final Provider getConsentsLinkUseCaseProvider;

  public ConsentsViewModel_Factory(Provider navigatorProvider,
      Provider getConsentsLinkUseCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.getConsentsLinkUseCaseProvider = getConsentsLinkUseCaseProvider;
  }

  @Override
  public ConsentsViewModel get() {
    // The navigator is resolved first, then the use case. Either cast throws ClassCastException if
    // its provider yields another type.
    return newInstance((Navigator) navigatorProvider.get(), (GetConsentsLinkUseCase) getConsentsLinkUseCaseProvider.get());
  }

  public static ConsentsViewModel_Factory create(
      javax.inject.Provider navigatorProvider,
      javax.inject.Provider getConsentsLinkUseCaseProvider) {
    // Each argument goes through Providers.asDaggerProvider first. The Provider overload skips that step.
    return new ConsentsViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(getConsentsLinkUseCaseProvider));
  }

  public static ConsentsViewModel_Factory create(Provider navigatorProvider,
      Provider getConsentsLinkUseCaseProvider) {
    return new ConsentsViewModel_Factory(navigatorProvider, getConsentsLinkUseCaseProvider);
  }

  public static ConsentsViewModel newInstance(Navigator navigator,
      GetConsentsLinkUseCase getConsentsLinkUseCase) {
    return new ConsentsViewModel(navigator, getConsentsLinkUseCase);
  }
}
