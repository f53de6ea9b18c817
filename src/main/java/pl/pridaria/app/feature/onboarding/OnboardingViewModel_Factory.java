/*
 * Produces OnboardingViewModel objects from three stored providers: Navigator, AppConfig and
 * DataStoreManager. get() calls each provider in constructor order, casts the result, and hands
 * all three to newInstance. One create overload takes javax.inject providers and wraps them, and
 * the other takes Provider directly. Every get() call constructs a new view model; whether the
 * three dependencies are shared depends on the providers.
 */
package pl.pridaria.app.feature.onboarding;

import dagger.internal.Providers;


import dagger.internal.Provider;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.domain.data.local.DataStoreManager;
import pl.pridaria.app.navigation.Navigator;

public final class OnboardingViewModel_Factory implements Provider {
  private final Provider navigatorProvider;

  private final Provider appConfigProvider;

  private final Provider dataStoreManagerProvider;

  /**
   * The parameter order must match the casts in get(): navigator, then appConfig, then
   * dataStoreManager. Raw Provider types let a misordered call compile, but it fails later with a
   * ClassCastException.
   */
  public OnboardingViewModel_Factory(Provider navigatorProvider,
      Provider appConfigProvider, Provider dataStoreManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.appConfigProvider = appConfigProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // The providers are called left to right, so a failure in the AppConfig provider happens after
    // the Navigator has already been fetched.
    return newInstance((Navigator) navigatorProvider.get(), (AppConfig) appConfigProvider.get(), (DataStoreManager) dataStoreManagerProvider.get());
  }

  public static OnboardingViewModel_Factory create(javax.inject.Provider navigatorProvider,
      javax.inject.Provider appConfigProvider, javax.inject.Provider dataStoreManagerProvider) {
    // javax.inject.Provider arguments pass through Providers.asDaggerProvider so they fit the Provider-typed fields.
    return new OnboardingViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(appConfigProvider), Providers.asDaggerProvider(dataStoreManagerProvider));
  }

  public static OnboardingViewModel_Factory create(Provider navigatorProvider,
      Provider appConfigProvider, Provider dataStoreManagerProvider) {
    return new OnboardingViewModel_Factory(navigatorProvider, appConfigProvider, dataStoreManagerProvider);
  }

  /**
   * Used by get(), and also callable directly with concrete dependencies.
   */
  public static OnboardingViewModel newInstance(Navigator navigator, AppConfig appConfig,
      DataStoreManager dataStoreManager) {
    return new OnboardingViewModel(navigator, appConfig, dataStoreManager);
  }
}
