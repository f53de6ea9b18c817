package pl.pridaria.app.feature.profile.email;

import com.google.android.gms.internal.measurement.F1_2;

import di.Provider;

import inject.InjectProvider;

import pl.pridaria.app.feature.profile.usecase.UpdateUserEmailUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

/**
 * Holds providers rather than instances, so each get call resolves its three dependencies again.
 */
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
    // Arguments resolve left to right: navigator, then use case, then text bar host. Each call
    // returns a new view model.
    return newInstance(navigatorProvider.get(), updateUserEmailUseCaseProvider.get(), textBarHostProvider.get());
  }

  public static EmailEditingViewModel_Factory create(
      InjectProvider<Navigator> navigatorProvider,
      InjectProvider<UpdateUserEmailUseCase> updateUserEmailUseCaseProvider,
      InjectProvider<TextBarHost> textBarHostProvider) {
    // Overload for InjectProvider arguments; F1_2.i turns each one into the Provider type the
    // constructor stores.
    return new EmailEditingViewModel_Factory(F1_2.i(navigatorProvider), F1_2.i(updateUserEmailUseCaseProvider), F1_2.i(textBarHostProvider));
  }

  public static EmailEditingViewModel_Factory create(
      Provider<Navigator> navigatorProvider,
      Provider<UpdateUserEmailUseCase> updateUserEmailUseCaseProvider,
      Provider<TextBarHost> textBarHostProvider) {
    return new EmailEditingViewModel_Factory(navigatorProvider, updateUserEmailUseCaseProvider, textBarHostProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without touching any
   * provider.
   */
  public static EmailEditingViewModel newInstance(Navigator navigator,
      UpdateUserEmailUseCase updateUserEmailUseCase, TextBarHost textBarHost) {
    return new EmailEditingViewModel(navigator, updateUserEmailUseCase, textBarHost);
  }
}
