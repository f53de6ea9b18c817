package pl.pridaria.app.feature.login;

import android.content.res.Resources;

import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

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
 * Builds a new LoginViewModel from eleven providers on each get(). It keeps no instance, so any
 * sharing of dependencies comes from the providers themselves.
 */
public final class LoginViewModel_Factory implements d_2 {
  private final d_2 navigatorProvider;

  private final d_2 recoverPinUseCaseProvider;

  private final d_2 loginUseCaseProvider;

  private final d_2 textBarHostProvider;

  private final d_2 resourcesProvider;

  private final d_2 appConfigProvider;

  private final d_2 validatePhoneNumberUseCaseProvider;

  private final d_2 checkPushTokenUseCaseProvider;

  private final d_2 updateUserLanguageUseCaseProvider;

  private final d_2 getBrandsListUseCaseProvider;

  private final d_2 rentInfoSourceProvider;

  /**
   * All eleven parameters share one type, so a reordering mistake still compiles. The order here
   * must match get(), both create overloads and newInstance, or the casts in get() throw
   * ClassCastException.
   */
  public LoginViewModel_Factory(d_2 navigatorProvider,
      d_2 recoverPinUseCaseProvider,
      d_2 loginUseCaseProvider, d_2 textBarHostProvider,
      d_2 resourcesProvider, d_2 appConfigProvider,
      d_2 validatePhoneNumberUseCaseProvider,
      d_2 checkPushTokenUseCaseProvider,
      d_2 updateUserLanguageUseCaseProvider,
      d_2 getBrandsListUseCaseProvider,
      d_2 rentInfoSourceProvider) {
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
    // Each provider is asked once per call, left to right from navigator to rentInfoSource. If one
    // provider throws, the build stops and the later providers are not asked.
    return newInstance((Navigator) navigatorProvider.get(), (RecoverPinUseCase) recoverPinUseCaseProvider.get(), (LoginUseCase) loginUseCaseProvider.get(), (TextBarHost) textBarHostProvider.get(), (Resources) resourcesProvider.get(), (AppConfig) appConfigProvider.get(), (ValidatePhoneNumberUseCase) validatePhoneNumberUseCaseProvider.get(), (CheckPushTokenUseCase) checkPushTokenUseCaseProvider.get(), (UpdateUserLanguageUseCase) updateUserLanguageUseCaseProvider.get(), (GetBrandsListUseCase) getBrandsListUseCaseProvider.get(), (RentInfoSource) rentInfoSourceProvider.get());
  }

  /**
   * Both overloads end in the same constructor. This one passes every argument through F1_2.i
   * first, while the other stores them as given.
   */
  public static LoginViewModel_Factory create(
      r7.a_2 navigatorProvider,
      r7.a_2 recoverPinUseCaseProvider,
      r7.a_2 loginUseCaseProvider,
      r7.a_2 textBarHostProvider,
      r7.a_2 resourcesProvider,
      r7.a_2 appConfigProvider,
      r7.a_2 validatePhoneNumberUseCaseProvider,
      r7.a_2 checkPushTokenUseCaseProvider,
      r7.a_2 updateUserLanguageUseCaseProvider,
      r7.a_2 getBrandsListUseCaseProvider,
      r7.a_2 rentInfoSourceProvider) {
    return new LoginViewModel_Factory(F1_2.i(navigatorProvider), F1_2.i(recoverPinUseCaseProvider), F1_2.i(loginUseCaseProvider), F1_2.i(textBarHostProvider), F1_2.i(resourcesProvider), F1_2.i(appConfigProvider), F1_2.i(validatePhoneNumberUseCaseProvider), F1_2.i(checkPushTokenUseCaseProvider), F1_2.i(updateUserLanguageUseCaseProvider), F1_2.i(getBrandsListUseCaseProvider), F1_2.i(rentInfoSourceProvider));
  }

  public static LoginViewModel_Factory create(d_2 navigatorProvider,
      d_2 recoverPinUseCaseProvider,
      d_2 loginUseCaseProvider, d_2 textBarHostProvider,
      d_2 resourcesProvider, d_2 appConfigProvider,
      d_2 validatePhoneNumberUseCaseProvider,
      d_2 checkPushTokenUseCaseProvider,
      d_2 updateUserLanguageUseCaseProvider,
      d_2 getBrandsListUseCaseProvider,
      d_2 rentInfoSourceProvider) {
    return new LoginViewModel_Factory(navigatorProvider, recoverPinUseCaseProvider, loginUseCaseProvider, textBarHostProvider, resourcesProvider, appConfigProvider, validatePhoneNumberUseCaseProvider, checkPushTokenUseCaseProvider, updateUserLanguageUseCaseProvider, getBrandsListUseCaseProvider, rentInfoSourceProvider);
  }

  /**
   * No providers are involved here, so a LoginViewModel can be built directly from ready instances
   * in the same parameter order.
   */
  public static LoginViewModel newInstance(Navigator navigator, RecoverPinUseCase recoverPinUseCase,
      LoginUseCase loginUseCase, TextBarHost textBarHost, Resources resources, AppConfig appConfig,
      ValidatePhoneNumberUseCase validatePhoneNumberUseCase,
      CheckPushTokenUseCase checkPushTokenUseCase,
      UpdateUserLanguageUseCase updateUserLanguageUseCase,
      GetBrandsListUseCase getBrandsListUseCase, RentInfoSource rentInfoSource) {
    return new LoginViewModel(navigator, recoverPinUseCase, loginUseCase, textBarHost, resources, appConfig, validatePhoneNumberUseCase, checkPushTokenUseCase, updateUserLanguageUseCase, getBrandsListUseCase, rentInfoSource);
  }
}
