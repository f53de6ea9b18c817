/*
 * Builds LoginViewModel instances for Dagger from eleven stored providers. They cover navigation,
 * PIN recovery, login, the text bar, Android Resources, app config, phone validation, push token
 * checks, language updates, the brands list and rent info. Construction only stores them; get()
 * resolves every provider in field order, casts each result and hands them to newInstance, which
 * calls the LoginViewModel constructor. The create overloads and newInstance are static, so a
 * caller holding resolved values can skip the factory entirely.
 */
package pl.pridaria.app.feature.login;

import android.content.res.Resources;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.domain.rent.RentInfoSource;
import pl.pridaria.app.feature.login.usecase.LoginUseCase;
import pl.pridaria.app.feature.login.usecase.RecoverPinUseCase;
import pl.pridaria.app.feature.login.usecase.ValidatePhoneNumberUseCase;
import pl.pridaria.app.feature.map.usecase.GetBrandsListUseCase;
import pl.pridaria.app.feature.profile.usecase.UpdateUserLanguageUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.push.CheckPushTokenUseCase;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

/**
 * Every provider is a raw type, so only position ties a constructor argument to its field or to a
 * LoginViewModel parameter.
 */
public final class LoginViewModel_Factory implements Factory {
  private final Provider navigatorProvider;

  private final Provider recoverPinUseCaseProvider;

  private final Provider loginUseCaseProvider;

  private final Provider textBarHostProvider;

  private final Provider resourcesProvider;

  private final Provider appConfigProvider;

  private final Provider validatePhoneNumberUseCaseProvider;

  private final Provider checkPushTokenUseCaseProvider;

  private final Provider updateUserLanguageUseCaseProvider;

  private final Provider getBrandsListUseCaseProvider;

  /**
   * Last in every parameter list, matching the final LoginViewModel constructor argument.
   */
  private final Provider rentInfoSourceProvider;

  /**
   * With eleven same-typed parameters, inserting or reordering one here needs the same change in
   * both create overloads, get() and newInstance. Otherwise a value lands in the wrong slot, and
   * only the casts in get() catch it.
   */
  public LoginViewModel_Factory(Provider navigatorProvider,
      Provider recoverPinUseCaseProvider,
      Provider loginUseCaseProvider, Provider textBarHostProvider,
      Provider resourcesProvider, Provider appConfigProvider,
      Provider validatePhoneNumberUseCaseProvider,
      Provider checkPushTokenUseCaseProvider,
      Provider updateUserLanguageUseCaseProvider,
      Provider getBrandsListUseCaseProvider,
      Provider rentInfoSourceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.recoverPinUseCaseProvider = recoverPinUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.resourcesProvider = resourcesProvider;
    this.appConfigProvider = appConfigProvider;
    this.validatePhoneNumberUseCaseProvider = validatePhoneNumberUseCaseProvider;
    this.checkPushTokenUseCaseProvider = checkPushTokenUseCaseProvider;
    this.updateUserLanguageUseCaseProvider = updateUserLanguageUseCaseProvider;
    this.getBrandsListUseCaseProvider = getBrandsListUseCaseProvider;
    this.rentInfoSourceProvider = rentInfoSourceProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call resolves all eleven providers and builds a new view model. Whether view models
    // share collaborators depends on each provider's own binding. Arguments are evaluated left to
    // right, so if a provider throws or a cast fails, the later providers are not resolved and
    // nothing is built.
    return newInstance((Navigator) navigatorProvider.get(), (RecoverPinUseCase) recoverPinUseCaseProvider.get(), (LoginUseCase) loginUseCaseProvider.get(), (TextBarHost) textBarHostProvider.get(), (Resources) resourcesProvider.get(), (AppConfig) appConfigProvider.get(), (ValidatePhoneNumberUseCase) validatePhoneNumberUseCaseProvider.get(), (CheckPushTokenUseCase) checkPushTokenUseCaseProvider.get(), (UpdateUserLanguageUseCase) updateUserLanguageUseCaseProvider.get(), (GetBrandsListUseCase) getBrandsListUseCaseProvider.get(), (RentInfoSource) rentInfoSourceProvider.get());
  }

  /**
   * Both overloads end in the same constructor. This one passes every argument through Providers.asDaggerProvider
   * first, while the other stores them as given.
   */
  public static LoginViewModel_Factory create(
      javax.inject.Provider navigatorProvider,
      javax.inject.Provider recoverPinUseCaseProvider,
      javax.inject.Provider loginUseCaseProvider,
      javax.inject.Provider textBarHostProvider,
      javax.inject.Provider resourcesProvider,
      javax.inject.Provider appConfigProvider,
      javax.inject.Provider validatePhoneNumberUseCaseProvider,
      javax.inject.Provider checkPushTokenUseCaseProvider,
      javax.inject.Provider updateUserLanguageUseCaseProvider,
      javax.inject.Provider getBrandsListUseCaseProvider,
      javax.inject.Provider rentInfoSourceProvider) {
    // Each wrapper is made once here, so get() only ever deals with dagger.internal.Provider
    // values.
    return new LoginViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(recoverPinUseCaseProvider), Providers.asDaggerProvider(loginUseCaseProvider), Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(resourcesProvider), Providers.asDaggerProvider(appConfigProvider), Providers.asDaggerProvider(validatePhoneNumberUseCaseProvider), Providers.asDaggerProvider(checkPushTokenUseCaseProvider), Providers.asDaggerProvider(updateUserLanguageUseCaseProvider), Providers.asDaggerProvider(getBrandsListUseCaseProvider), Providers.asDaggerProvider(rentInfoSourceProvider));
  }

  /**
   * Overload resolution picks this version for dagger.internal.Provider arguments, which are
   * stored unchanged.
   */
  public static LoginViewModel_Factory create(Provider navigatorProvider,
      Provider recoverPinUseCaseProvider,
      Provider loginUseCaseProvider, Provider textBarHostProvider,
      Provider resourcesProvider, Provider appConfigProvider,
      Provider validatePhoneNumberUseCaseProvider,
      Provider checkPushTokenUseCaseProvider,
      Provider updateUserLanguageUseCaseProvider,
      Provider getBrandsListUseCaseProvider,
      Provider rentInfoSourceProvider) {
    return new LoginViewModel_Factory(navigatorProvider, recoverPinUseCaseProvider, loginUseCaseProvider, textBarHostProvider, resourcesProvider, appConfigProvider, validatePhoneNumberUseCaseProvider, checkPushTokenUseCaseProvider, updateUserLanguageUseCaseProvider, getBrandsListUseCaseProvider, rentInfoSourceProvider);
  }

  /**
   * Parameter order mirrors the LoginViewModel constructor call below. Resources and AppConfig sit
   * between the text bar host and the phone validation use case, and rentInfoSource comes last.
   */
  public static LoginViewModel newInstance(Navigator navigator, RecoverPinUseCase recoverPinUseCase,
      LoginUseCase loginUseCase, TextBarHost textBarHost, Resources resources, AppConfig appConfig,
      ValidatePhoneNumberUseCase validatePhoneNumberUseCase,
      CheckPushTokenUseCase checkPushTokenUseCase,
      UpdateUserLanguageUseCase updateUserLanguageUseCase,
      GetBrandsListUseCase getBrandsListUseCase, RentInfoSource rentInfoSource) {
    // Passes the arguments straight through, with no null checks of its own.
    return new LoginViewModel(navigator, recoverPinUseCase, loginUseCase, textBarHost, resources, appConfig, validatePhoneNumberUseCase, checkPushTokenUseCase, updateUserLanguageUseCase, getBrandsListUseCase, rentInfoSource);
  }
}
