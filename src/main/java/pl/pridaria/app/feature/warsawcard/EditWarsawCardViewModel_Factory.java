/*
 * Builds EditWarsawCardViewModel instances from four stored providers. The constructor or create
 * only keeps them. Each get resolves all four in field order and passes them to newInstance, so
 * every get yields a new view model built from whatever the providers return at that moment.
 */
package pl.pridaria.app.feature.warsawcard;

import dagger.internal.Providers;

import dagger.internal.Provider;


import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.feature.warsawcard.usecase.DeleteWarsawCardUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class EditWarsawCardViewModel_Factory implements Provider<EditWarsawCardViewModel> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<TextBarHost> textBarHostProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<DeleteWarsawCardUseCase> deleteWarsawCardUseCaseProvider;

  /**
   * Stores the providers only. Nulls or failing providers are not noticed until get runs.
   */
  public EditWarsawCardViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<TextBarHost> textBarHostProvider, Provider<AppConfig> appConfigProvider,
      Provider<DeleteWarsawCardUseCase> deleteWarsawCardUseCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.appConfigProvider = appConfigProvider;
    this.deleteWarsawCardUseCaseProvider = deleteWarsawCardUseCaseProvider;
  }

  @Override
  public EditWarsawCardViewModel get() {
    // Resolves navigator, text bar host, config and delete use case in that order. Each call
    // builds a new view model, and an exception from any provider stops construction.
    return newInstance(navigatorProvider.get(), textBarHostProvider.get(), appConfigProvider.get(), deleteWarsawCardUseCaseProvider.get());
  }

  public static EditWarsawCardViewModel_Factory create(Provider<Navigator> navigatorProvider,
      Provider<TextBarHost> textBarHostProvider, Provider<AppConfig> appConfigProvider,
      Provider<DeleteWarsawCardUseCase> deleteWarsawCardUseCaseProvider) {
    // Equivalent to the constructor and adds no validation.
    return new EditWarsawCardViewModel_Factory(navigatorProvider, textBarHostProvider, appConfigProvider, deleteWarsawCardUseCaseProvider);
  }

  /**
   * javax.inject.Provider overload. Each handle goes through Providers.asDaggerProvider so the stored fields stay Provider instances.
   */
  public static EditWarsawCardViewModel_Factory create(javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<TextBarHost> textBarHostProvider, javax.inject.Provider<AppConfig> appConfigProvider,
      javax.inject.Provider<DeleteWarsawCardUseCase> deleteWarsawCardUseCaseProvider) {
    return new EditWarsawCardViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(appConfigProvider), Providers.asDaggerProvider(deleteWarsawCardUseCaseProvider));
  }

  /**
   * The argument order must match the EditWarsawCardViewModel constructor. Here AppConfig comes
   * before the delete use case, the reverse of the add-card factory, so copying calls between the
   * two factories needs care.
   */
  public static EditWarsawCardViewModel newInstance(Navigator navigator, TextBarHost textBarHost,
      AppConfig appConfig, DeleteWarsawCardUseCase deleteWarsawCardUseCase) {
    return new EditWarsawCardViewModel(navigator, textBarHost, appConfig, deleteWarsawCardUseCase);
  }
}
