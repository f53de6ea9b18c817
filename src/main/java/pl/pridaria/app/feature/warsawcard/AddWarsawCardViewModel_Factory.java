/*
 * Builds AddWarsawCardViewModel instances from four stored providers. Construction or create only
 * keeps the providers. Each get resolves all four and hands them to newInstance, which calls the
 * view model constructor, so every get returns a new view model.
 */
package pl.pridaria.app.feature.warsawcard;

import dagger.internal.Providers;

import dagger.internal.Provider;


import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.feature.warsawcard.usecase.AddWarsawCardUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class AddWarsawCardViewModel_Factory implements Provider<AddWarsawCardViewModel> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<TextBarHost> textBarHostProvider;

  private final Provider<AddWarsawCardUseCase> addWarsawCardUseCaseProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Only stores the providers. Nothing is resolved or checked for null until get is called.
   */
  public AddWarsawCardViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<TextBarHost> textBarHostProvider,
      Provider<AddWarsawCardUseCase> addWarsawCardUseCaseProvider,
      Provider<AppConfig> appConfigProvider) {
    this.navigatorProvider = navigatorProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.addWarsawCardUseCaseProvider = addWarsawCardUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AddWarsawCardViewModel get() {
    // Resolves navigator, text bar host, add-card use case and config in that order, then builds a
    // fresh view model. Any provider exception propagates.
    return newInstance(navigatorProvider.get(), textBarHostProvider.get(), addWarsawCardUseCaseProvider.get(), appConfigProvider.get());
  }

  public static AddWarsawCardViewModel_Factory create(Provider<Navigator> navigatorProvider,
      Provider<TextBarHost> textBarHostProvider,
      Provider<AddWarsawCardUseCase> addWarsawCardUseCaseProvider,
      Provider<AppConfig> appConfigProvider) {
    // Same as calling the constructor directly, and it adds no checks.
    return new AddWarsawCardViewModel_Factory(navigatorProvider, textBarHostProvider, addWarsawCardUseCaseProvider, appConfigProvider);
  }

  /**
   * javax.inject.Provider overload. Each handle goes through Providers.asDaggerProvider so the stored fields stay Provider instances.
   */
  public static AddWarsawCardViewModel_Factory create(javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<TextBarHost> textBarHostProvider, javax.inject.Provider<AddWarsawCardUseCase> addWarsawCardUseCaseProvider,
      javax.inject.Provider<AppConfig> appConfigProvider) {
    return new AddWarsawCardViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(addWarsawCardUseCaseProvider), Providers.asDaggerProvider(appConfigProvider));
  }

  /**
   * The parameter order must match the AddWarsawCardViewModel constructor. Here the use case comes
   * before the config; this differs from EditWarsawCardViewModel_Factory.
   */
  public static AddWarsawCardViewModel newInstance(Navigator navigator, TextBarHost textBarHost,
      AddWarsawCardUseCase addWarsawCardUseCase, AppConfig appConfig) {
    return new AddWarsawCardViewModel(navigator, textBarHost, addWarsawCardUseCase, appConfig);
  }
}
