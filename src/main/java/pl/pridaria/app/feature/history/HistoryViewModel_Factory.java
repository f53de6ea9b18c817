/*
 * Builds HistoryViewModel instances for Dagger from three stored providers, which create() either
 * wraps or stores as given. get() fetches and casts the Navigator and the TextBarHost on each
 * call. The rent history source reaches the view model as an unresolved provider.
 */
package pl.pridaria.app.feature.history;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.app.feature.history.data.RentHistorySource;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class HistoryViewModel_Factory implements Factory {
  /**
   * Never resolved here: get() hands this provider itself to the view model, so building a
   * HistoryViewModel does not build a RentHistorySource.
   */
  private final Provider rentHistorySourceProvider;

  private final Provider navigatorProvider;

  private final Provider textBarHostProvider;

  public HistoryViewModel_Factory(Provider rentHistorySourceProvider,
      Provider navigatorProvider, Provider textBarHostProvider) {
    this.rentHistorySourceProvider = rentHistorySourceProvider;
    this.navigatorProvider = navigatorProvider;
    this.textBarHostProvider = textBarHostProvider;
  }

  @Override
  public HistoryViewModel get() {
    // With raw providers, these casts are the only type checks. A provider bound to the wrong type
    // fails here with ClassCastException, not when the factory is constructed.
    return newInstance(rentHistorySourceProvider, (Navigator) navigatorProvider.get(), (TextBarHost) textBarHostProvider.get());
  }

  /**
   * Both create overloads end in the same constructor. This one passes every argument through
   * Providers.asDaggerProvider first.
   */
  public static HistoryViewModel_Factory create(
      javax.inject.Provider rentHistorySourceProvider,
      javax.inject.Provider navigatorProvider,
      javax.inject.Provider textBarHostProvider) {
    return new HistoryViewModel_Factory(Providers.asDaggerProvider(rentHistorySourceProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(textBarHostProvider));
  }

  public static HistoryViewModel_Factory create(Provider rentHistorySourceProvider,
      Provider navigatorProvider, Provider textBarHostProvider) {
    return new HistoryViewModel_Factory(rentHistorySourceProvider, navigatorProvider, textBarHostProvider);
  }

  /**
   * Lets a caller build a HistoryViewModel directly, without a factory instance.
   */
  public static HistoryViewModel newInstance(javax.inject.Provider<RentHistorySource> rentHistorySource,
      Navigator navigator, TextBarHost textBarHost) {
    return new HistoryViewModel(rentHistorySource, navigator, textBarHost);
  }
}
