/*
 * Builds NameEditingViewModel for dependency injection from three providers held in fields: a
 * navigator, the name-update use case and a text bar host. Each get call asks every provider for a
 * value and hands the results to newInstance, so a new view model is constructed per call. The
 * create overloads accept either Dagger or javax.inject providers, and newInstance can be called
 * directly with ready dependencies.
 */
package pl.pridaria.app.feature.profile.name;

import dagger.internal.Providers;

import dagger.internal.Provider;


import pl.pridaria.app.feature.profile.usecase.UpdateUserNameUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class NameEditingViewModel_Factory implements Provider<NameEditingViewModel> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<UpdateUserNameUseCase> updateUserNameUseCaseProvider;

  private final Provider<TextBarHost> textBarHostProvider;

  public NameEditingViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<UpdateUserNameUseCase> updateUserNameUseCaseProvider,
      Provider<TextBarHost> textBarHostProvider) {
    this.navigatorProvider = navigatorProvider;
    this.updateUserNameUseCaseProvider = updateUserNameUseCaseProvider;
    this.textBarHostProvider = textBarHostProvider;
  }

  @Override
  public NameEditingViewModel get() {
    // Providers are read in constructor-parameter order (navigator, use case, text bar host) on
    // every call; whether each returns a new or shared object depends on the provider supplied.
    return newInstance(navigatorProvider.get(), updateUserNameUseCaseProvider.get(), textBarHostProvider.get());
  }

  public static NameEditingViewModel_Factory create(
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<UpdateUserNameUseCase> updateUserNameUseCaseProvider,
      javax.inject.Provider<TextBarHost> textBarHostProvider) {
    // Overload for javax.inject.Provider arguments; Providers.asDaggerProvider turns each one into the Provider type the
    // constructor stores.
    return new NameEditingViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(updateUserNameUseCaseProvider), Providers.asDaggerProvider(textBarHostProvider));
  }

  public static NameEditingViewModel_Factory create(
      Provider<Navigator> navigatorProvider,
      Provider<UpdateUserNameUseCase> updateUserNameUseCaseProvider,
      Provider<TextBarHost> textBarHostProvider) {
    return new NameEditingViewModel_Factory(navigatorProvider, updateUserNameUseCaseProvider, textBarHostProvider);
  }

  /**
   * Static, so callers already holding the three dependencies can build the view model without a
   * factory instance.
   */
  public static NameEditingViewModel newInstance(Navigator navigator,
      UpdateUserNameUseCase updateUserNameUseCase, TextBarHost textBarHost) {
    return new NameEditingViewModel(navigator, updateUserNameUseCase, textBarHost);
  }
}
