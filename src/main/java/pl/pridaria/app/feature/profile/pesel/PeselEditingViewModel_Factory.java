/*
 * Builds PeselEditingViewModel for dependency injection from three providers held in fields: a
 * navigator, the PESEL-update use case and a text bar host. Each get call asks every provider for
 * a value and passes the results to newInstance, so a new view model is constructed per call. The
 * create overloads accept either Dagger or javax.inject providers, and newInstance can also be
 * called directly with ready dependencies.
 */
package pl.pridaria.app.feature.profile.pesel;

import dagger.internal.Providers;

import dagger.internal.Provider;


import pl.pridaria.app.feature.profile.usecase.UpdateUserPeselUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class PeselEditingViewModel_Factory implements Provider<PeselEditingViewModel> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<UpdateUserPeselUseCase> updateUserPeselUseCaseProvider;

  private final Provider<TextBarHost> textBarHostProvider;

  public PeselEditingViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<UpdateUserPeselUseCase> updateUserPeselUseCaseProvider,
      Provider<TextBarHost> textBarHostProvider) {
    this.navigatorProvider = navigatorProvider;
    this.updateUserPeselUseCaseProvider = updateUserPeselUseCaseProvider;
    this.textBarHostProvider = textBarHostProvider;
  }

  @Override
  public PeselEditingViewModel get() {
    // Providers are read in constructor-parameter order (navigator, use case, text bar host) on
    // every call; whether each returns a new or shared object depends on the provider passed in.
    return newInstance(navigatorProvider.get(), updateUserPeselUseCaseProvider.get(), textBarHostProvider.get());
  }

  public static PeselEditingViewModel_Factory create(
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<UpdateUserPeselUseCase> updateUserPeselUseCaseProvider,
      javax.inject.Provider<TextBarHost> textBarHostProvider) {
    // Overload for javax.inject.Provider arguments; Providers.asDaggerProvider turns each one into the Provider type the
    // constructor stores.
    return new PeselEditingViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(updateUserPeselUseCaseProvider), Providers.asDaggerProvider(textBarHostProvider));
  }

  public static PeselEditingViewModel_Factory create(
      Provider<Navigator> navigatorProvider,
      Provider<UpdateUserPeselUseCase> updateUserPeselUseCaseProvider,
      Provider<TextBarHost> textBarHostProvider) {
    return new PeselEditingViewModel_Factory(navigatorProvider, updateUserPeselUseCaseProvider, textBarHostProvider);
  }

  /**
   * Static, so callers already holding the three dependencies can build the view model without a
   * factory instance.
   */
  public static PeselEditingViewModel newInstance(Navigator navigator,
      UpdateUserPeselUseCase updateUserPeselUseCase, TextBarHost textBarHost) {
    return new PeselEditingViewModel(navigator, updateUserPeselUseCase, textBarHost);
  }
}
