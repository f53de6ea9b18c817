/*
 * Builds MetrocardViewModel objects on request from two stored providers. get() fetches a
 * Navigator and a UserSource, casts each one, and passes them to newInstance, which calls the
 * constructor. The two create overloads differ only in the provider type they accept, and the
 * javax.inject overload wraps its arguments before construction. Each get() call queries both
 * providers again and constructs a new view model, so any reuse of the dependencies depends on
 * what the providers themselves return.
 */
package pl.pridaria.app.feature.metrocard;

import dagger.internal.Providers;


import dagger.internal.Provider;

import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.navigation.Navigator;

public final class MetrocardViewModel_Factory implements Provider {
  /**
   * Both fields hold raw Provider types, so the fetched object's type is not checked until the
   * cast in get().
   */
  private final Provider navigatorProvider;

  private final Provider userSourceProvider;

  public MetrocardViewModel_Factory(Provider navigatorProvider,
      Provider userSourceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public MetrocardViewModel get() {
    // The Navigator is fetched before the UserSource, matching the constructor's parameter order.
    // A provider that yields the wrong type fails here with a ClassCastException, not when the
    // factory is created.
    return newInstance((Navigator) navigatorProvider.get(), (UserSource) userSourceProvider.get());
  }

  public static MetrocardViewModel_Factory create(
      javax.inject.Provider navigatorProvider,
      javax.inject.Provider userSourceProvider) {
    // Each javax.inject.Provider goes through Providers.asDaggerProvider to fit the Provider-typed constructor.
    return new MetrocardViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(userSourceProvider));
  }

  public static MetrocardViewModel_Factory create(Provider navigatorProvider,
      Provider userSourceProvider) {
    return new MetrocardViewModel_Factory(navigatorProvider, userSourceProvider);
  }

  public static MetrocardViewModel newInstance(Navigator navigator, UserSource userSource) {
    return new MetrocardViewModel(navigator, userSource);
  }
}
