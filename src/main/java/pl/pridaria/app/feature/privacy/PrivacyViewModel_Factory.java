/*
 * Creates PrivacyViewModel objects from eight stored providers: Navigator, OpenLinkUseCase,
 * NotificationSettingsUseCase, GetRemoteConfigUseCase, UserStore, TextBarHost, AppConfig and
 * GetCurrentUserRemoteConfigUseCase. get() calls each provider in that order, casts each result,
 * and passes all eight to newInstance, which calls the constructor. The two create overloads
 * differ only in whether their arguments need wrapping with Providers.asDaggerProvider. Every
 * get() call constructs a new view model, and the factory itself caches nothing.
 */
package pl.pridaria.app.feature.privacy;

import dagger.internal.Providers;


import dagger.internal.Provider;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.domain.user.UserStore;
import pl.pridaria.app.feature.map.usecase.GetRemoteConfigUseCase;
import pl.pridaria.app.feature.privacy.interactors.NotificationSettingsUseCase;
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase;
import pl.pridaria.app.feature.user.GetCurrentUserRemoteConfigUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class PrivacyViewModel_Factory implements Provider {
  /**
   * All eight provider fields are typed as raw Provider. Their meaning comes only from their
   * position in the constructor, and the matching cast in get() is the first place a mismatch
   * shows up.
   */
  private final Provider navigatorProvider;

  private final Provider openLinkUseCaseProvider;

  private final Provider notificationSettingsUseCaseProvider;

  private final Provider getRemoteConfigUseCaseProvider;

  private final Provider userStoreProvider;

  private final Provider textBarHostProvider;

  private final Provider appConfigProvider;

  private final Provider getCurrentUserRemoteConfigUseCaseProvider;

  /**
   * Arguments are stored exactly in the order received. Swapping two of them, for example
   * userStoreProvider and textBarHostProvider, compiles without complaint but makes get() throw a
   * ClassCastException when it casts the first misplaced result.
   */
  public PrivacyViewModel_Factory(Provider navigatorProvider,
      Provider openLinkUseCaseProvider,
      Provider notificationSettingsUseCaseProvider,
      Provider getRemoteConfigUseCaseProvider,
      Provider userStoreProvider, Provider textBarHostProvider,
      Provider appConfigProvider,
      Provider getCurrentUserRemoteConfigUseCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.openLinkUseCaseProvider = openLinkUseCaseProvider;
    this.notificationSettingsUseCaseProvider = notificationSettingsUseCaseProvider;
    this.getRemoteConfigUseCaseProvider = getRemoteConfigUseCaseProvider;
    this.userStoreProvider = userStoreProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.appConfigProvider = appConfigProvider;
    this.getCurrentUserRemoteConfigUseCaseProvider = getCurrentUserRemoteConfigUseCaseProvider;
  }

  @Override
  public PrivacyViewModel get() {
    // The providers are called left to right, from navigator to getCurrentUserRemoteConfigUseCase.
    // If any provider throws, the providers before it have already run, and no view model is
    // returned.
    return newInstance((Navigator) navigatorProvider.get(), (OpenLinkUseCase) openLinkUseCaseProvider.get(), (NotificationSettingsUseCase) notificationSettingsUseCaseProvider.get(), (GetRemoteConfigUseCase) getRemoteConfigUseCaseProvider.get(), (UserStore) userStoreProvider.get(), (TextBarHost) textBarHostProvider.get(), (AppConfig) appConfigProvider.get(), (GetCurrentUserRemoteConfigUseCase) getCurrentUserRemoteConfigUseCaseProvider.get());
  }

  public static PrivacyViewModel_Factory create(
      javax.inject.Provider navigatorProvider,
      javax.inject.Provider openLinkUseCaseProvider,
      javax.inject.Provider notificationSettingsUseCaseProvider,
      javax.inject.Provider getRemoteConfigUseCaseProvider,
      javax.inject.Provider userStoreProvider, javax.inject.Provider textBarHostProvider,
      javax.inject.Provider appConfigProvider,
      javax.inject.Provider getCurrentUserRemoteConfigUseCaseProvider) {
    // Each javax.inject.Provider goes through Providers.asDaggerProvider to fit the Provider-typed constructor, in the same order as
    // the Provider overload below.
    return new PrivacyViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(openLinkUseCaseProvider), Providers.asDaggerProvider(notificationSettingsUseCaseProvider), Providers.asDaggerProvider(getRemoteConfigUseCaseProvider), Providers.asDaggerProvider(userStoreProvider), Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(appConfigProvider), Providers.asDaggerProvider(getCurrentUserRemoteConfigUseCaseProvider));
  }

  /**
   * Passes the providers to the constructor unchanged; the javax.inject overload above wraps its
   * arguments first.
   */
  public static PrivacyViewModel_Factory create(Provider navigatorProvider,
      Provider openLinkUseCaseProvider,
      Provider notificationSettingsUseCaseProvider,
      Provider getRemoteConfigUseCaseProvider,
      Provider userStoreProvider, Provider textBarHostProvider,
      Provider appConfigProvider,
      Provider getCurrentUserRemoteConfigUseCaseProvider) {
    return new PrivacyViewModel_Factory(navigatorProvider, openLinkUseCaseProvider, notificationSettingsUseCaseProvider, getRemoteConfigUseCaseProvider, userStoreProvider, textBarHostProvider, appConfigProvider, getCurrentUserRemoteConfigUseCaseProvider);
  }

  /**
   * The parameter order here matches the PrivacyViewModel constructor. get() relies on that order
   * when it passes its eight cast results.
   */
  public static PrivacyViewModel newInstance(Navigator navigator, OpenLinkUseCase openLinkUseCase,
      NotificationSettingsUseCase notificationSettingsUseCase,
      GetRemoteConfigUseCase getRemoteConfigUseCase, UserStore userStore, TextBarHost textBarHost,
      AppConfig appConfig,
      GetCurrentUserRemoteConfigUseCase getCurrentUserRemoteConfigUseCase) {
    return new PrivacyViewModel(navigator, openLinkUseCase, notificationSettingsUseCase, getRemoteConfigUseCase, userStore, textBarHost, appConfig, getCurrentUserRemoteConfigUseCase);
  }
}
