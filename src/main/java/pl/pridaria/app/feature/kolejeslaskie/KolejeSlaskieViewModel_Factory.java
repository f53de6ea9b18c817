/*
 * Supplies KolejeSlaskieViewModel instances for Dagger from a Navigator provider and a UserSource
 * provider. Each get() resolves both, casts them and builds a new view model through newInstance.
 */
package pl.pridaria.app.feature.kolejeslaskie;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.navigation.Navigator;

public final class KolejeSlaskieViewModel_Factory implements Factory {
  private final Provider navigatorProvider;

  private final Provider userSourceProvider;

  /**
   * Both parameters share the type Provider, so swapped arguments still compile and only fail at the
   * casts in get().
   */
  public KolejeSlaskieViewModel_Factory(Provider navigatorProvider,
      Provider userSourceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public KolejeSlaskieViewModel get() {
    // Java evaluates arguments left to right, so the navigator is fetched before the user source.
    // If either provider throws, no view model is created.
    return newInstance((Navigator) navigatorProvider.get(), (UserSource) userSourceProvider.get());
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider before storing them; the
   * overload below skips that step.
   */
  public static KolejeSlaskieViewModel_Factory create(
      javax.inject.Provider navigatorProvider,
      javax.inject.Provider userSourceProvider) {
    return new KolejeSlaskieViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(userSourceProvider));
  }

  public static KolejeSlaskieViewModel_Factory create(Provider navigatorProvider,
      Provider userSourceProvider) {
    return new KolejeSlaskieViewModel_Factory(navigatorProvider, userSourceProvider);
  }

  /**
   * Needs no factory instance, so a caller holding both collaborators can build the view model
   * directly.
   */
  public static KolejeSlaskieViewModel newInstance(Navigator navigator, UserSource userSource) {
    return new KolejeSlaskieViewModel(navigator, userSource);
  }
}
