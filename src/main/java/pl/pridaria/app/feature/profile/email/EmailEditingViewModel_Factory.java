/*
 * Builds EmailEditingViewModel for dependency injection from three providers held in fields: a
 * navigator, the email-update use case and a text bar host. Each get call asks every provider for
 * a value and passes the results to newInstance, so a new view model is constructed per call. The
 * create overloads accept either Dagger or javax.inject providers, and newInstance can also be
 * called directly with ready dependencies.
 */
package pl.pridaria.app.feature.profile.email;

import dagger.internal.Providers;

import dagger.internal.Provider;


import pl.pridaria.app.feature.profile.usecase.UpdateUserEmailUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class EmailEditingViewModel_Factory implements Provider<EmailEditingViewModel> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<UpdateUserEmailUseCase> updateUserEmailUseCaseProvider;

  private final Provider<TextBarHost> textBarHostProvider;

  public EmailEditingViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<UpdateUserEmailUseCase> updateUserEmailUseCaseProvider,
      Provider<TextBarHost> textBarHostProvider) {
    this.navigatorProvider = navigatorProvider;
    this.updateUserEmailUseCaseProvider = updateUserEmailUseCaseProvider;
    this.textBarHostProvider = textBarHostProvider;
  }

  @Override
  public EmailEditingViewModel get() {
    // Providers are read in constructor-parameter order (navigator, use case, text bar host) on
    // every call; whether each returns a new or shared object depends on the provider passed in.
    return newInstance(navigatorProvider.get(), updateUserEmailUseCaseProvider.get(), textBarHostProvider.get());
  }

  public static EmailEditingViewModel_Factory create(
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<UpdateUserEmailUseCase> updateUserEmailUseCaseProvider,
      javax.inject.Provider<TextBarHost> textBarHostProvider) {
    // Overload for javax.inject.Provider arguments; Providers.asDaggerProvider turns each one into the Provider type the
    // constructor stores.
    return new EmailEditingViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(updateUserEmailUseCaseProvider), Providers.asDaggerProvider(textBarHostProvider));
  }

  public static EmailEditingViewModel_Factory create(
      Provider<Navigator> navigatorProvider,
      Provider<UpdateUserEmailUseCase> updateUserEmailUseCaseProvider,
      Provider<TextBarHost> textBarHostProvider) {
    return new EmailEditingViewModel_Factory(navigatorProvider, updateUserEmailUseCaseProvider, textBarHostProvider);
  }

  /**
   * Static, so callers already holding the three dependencies can build the view model without a
   * factory instance.
   */
  public static EmailEditingViewModel newInstance(Navigator navigator,
      UpdateUserEmailUseCase updateUserEmailUseCase, TextBarHost textBarHost) {
    return new EmailEditingViewModel(navigator, updateUserEmailUseCase, textBarHost);
  }
}
