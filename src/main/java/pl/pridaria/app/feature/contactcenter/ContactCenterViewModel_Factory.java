/*
 * Supplies ContactCenterViewModel instances to Dagger from four providers: a navigator, a number
 * dialer, the current-user remote-config use case and a text bar host. The constructor and both
 * create overloads store the providers without calling them, so dependencies are resolved only
 * inside get(). Each get() queries all four in parameter order, casts the results and hands them
 * to newInstance. Every call yields a new view model, and nothing is cached in this class.
 */
package pl.pridaria.app.feature.contactcenter;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.app.common.tools.NumberDialer;
import pl.pridaria.app.feature.user.GetCurrentUserRemoteConfigUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class ContactCenterViewModel_Factory implements Factory {
  private final Provider navigatorProvider;

  private final Provider numberDialerProvider;

  private final Provider getCurrentUserRemoteConfigUseCaseProvider;

  private final Provider textBarHostProvider;

  public ContactCenterViewModel_Factory(Provider navigatorProvider,
      Provider numberDialerProvider,
      Provider getCurrentUserRemoteConfigUseCaseProvider,
      Provider textBarHostProvider) {
    this.navigatorProvider = navigatorProvider;
    this.numberDialerProvider = numberDialerProvider;
    this.getCurrentUserRemoteConfigUseCaseProvider = getCurrentUserRemoteConfigUseCaseProvider;
    this.textBarHostProvider = textBarHostProvider;
  }

  @Override
  public ContactCenterViewModel get() {
    // A provider that yields an object of the wrong type makes its cast throw ClassCastException
    // here. By then, any providers earlier in the list have already been queried.
    return newInstance((Navigator) navigatorProvider.get(), (NumberDialer) numberDialerProvider.get(), (GetCurrentUserRemoteConfigUseCase) getCurrentUserRemoteConfigUseCaseProvider.get(), (TextBarHost) textBarHostProvider.get());
  }

  public static ContactCenterViewModel_Factory create(
      javax.inject.Provider navigatorProvider,
      javax.inject.Provider numberDialerProvider,
      javax.inject.Provider getCurrentUserRemoteConfigUseCaseProvider,
      javax.inject.Provider textBarHostProvider) {
    // Wraps all four arguments with Providers.asDaggerProvider. The dagger.internal.Provider overload stores them unchanged.
    return new ContactCenterViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(numberDialerProvider), Providers.asDaggerProvider(getCurrentUserRemoteConfigUseCaseProvider), Providers.asDaggerProvider(textBarHostProvider));
  }

  public static ContactCenterViewModel_Factory create(Provider navigatorProvider,
      Provider numberDialerProvider,
      Provider getCurrentUserRemoteConfigUseCaseProvider,
      Provider textBarHostProvider) {
    return new ContactCenterViewModel_Factory(navigatorProvider, numberDialerProvider, getCurrentUserRemoteConfigUseCaseProvider, textBarHostProvider);
  }

  public static ContactCenterViewModel newInstance(Navigator navigator, NumberDialer numberDialer,
      GetCurrentUserRemoteConfigUseCase getCurrentUserRemoteConfigUseCase,
      TextBarHost textBarHost) {
    // newInstance does no checks of its own and passes its arguments straight to the
    // ContactCenterViewModel constructor in the same order.
    return new ContactCenterViewModel(navigator, numberDialer, getCurrentUserRemoteConfigUseCase, textBarHost);
  }
}
