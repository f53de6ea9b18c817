/*
 * Builds WalletViewModel instances from nine injected dependency providers. The constructor or
 * either create overload only stores the providers. Each get call then resolves all nine and
 * passes them to newInstance, which calls the WalletViewModel constructor. Whether two view models
 * share a dependency depends on how each provider scopes its value, not on this factory.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import dagger.internal.Providers;

import dagger.internal.Provider;


import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.domain.user.UserStore;
import pl.pridaria.app.feature.ad.usecase.GetWalletAdUseCase;
import pl.pridaria.app.feature.map.usecase.GetRemoteConfigUseCase;
import pl.pridaria.app.feature.profile.usecase.GetLoginKeyCheckUseCase;
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase;
import pl.pridaria.app.feature.wallet.usecase.GetWalletStateUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class WalletViewModel_Factory implements Provider<WalletViewModel> {
  private final Provider<GetWalletStateUseCase> getWalletStateUseCaseProvider;

  private final Provider<TextBarHost> textBarHostProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GetWalletAdUseCase> getWalletAdUseCaseProvider;

  private final Provider<OpenLinkUseCase> openLinkUseCaseProvider;

  private final Provider<GetLoginKeyCheckUseCase> getLoginKeyCheckUseCaseProvider;

  private final Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs. A
   * provider that fails only fails on the first get.
   */
  public WalletViewModel_Factory(Provider<GetWalletStateUseCase> getWalletStateUseCaseProvider,
      Provider<TextBarHost> textBarHostProvider, Provider<Navigator> navigatorProvider,
      Provider<GetWalletAdUseCase> getWalletAdUseCaseProvider,
      Provider<OpenLinkUseCase> openLinkUseCaseProvider,
      Provider<GetLoginKeyCheckUseCase> getLoginKeyCheckUseCaseProvider,
      Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider,
      Provider<UserStore> userStoreProvider, Provider<AppConfig> appConfigProvider) {
    this.getWalletStateUseCaseProvider = getWalletStateUseCaseProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.navigatorProvider = navigatorProvider;
    this.getWalletAdUseCaseProvider = getWalletAdUseCaseProvider;
    this.openLinkUseCaseProvider = openLinkUseCaseProvider;
    this.getLoginKeyCheckUseCaseProvider = getLoginKeyCheckUseCaseProvider;
    this.getRemoteConfigUseCaseProvider = getRemoteConfigUseCaseProvider;
    this.userStoreProvider = userStoreProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public WalletViewModel get() {
    // Each call asks every provider for a value, in constructor order, and builds a new
    // WalletViewModel. Two calls give two distinct view models, even when the providers return
    // shared dependencies. An exception from any provider propagates, and no view model is made.
    return newInstance(getWalletStateUseCaseProvider.get(), textBarHostProvider.get(), navigatorProvider.get(), getWalletAdUseCaseProvider.get(), openLinkUseCaseProvider.get(), getLoginKeyCheckUseCaseProvider.get(), getRemoteConfigUseCaseProvider.get(), userStoreProvider.get(), appConfigProvider.get());
  }

  /**
   * Plain static entry point equal to the constructor. It does no null checks, so a null provider
   * only shows up as a NullPointerException inside get.
   */
  public static WalletViewModel_Factory create(
      Provider<GetWalletStateUseCase> getWalletStateUseCaseProvider,
      Provider<TextBarHost> textBarHostProvider, Provider<Navigator> navigatorProvider,
      Provider<GetWalletAdUseCase> getWalletAdUseCaseProvider,
      Provider<OpenLinkUseCase> openLinkUseCaseProvider,
      Provider<GetLoginKeyCheckUseCase> getLoginKeyCheckUseCaseProvider,
      Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider,
      Provider<UserStore> userStoreProvider, Provider<AppConfig> appConfigProvider) {
    return new WalletViewModel_Factory(getWalletStateUseCaseProvider, textBarHostProvider, navigatorProvider, getWalletAdUseCaseProvider, openLinkUseCaseProvider, getLoginKeyCheckUseCaseProvider, getRemoteConfigUseCaseProvider, userStoreProvider, appConfigProvider);
  }

  /**
   * Overload for javax.inject.Provider handles. Each one is passed through Providers.asDaggerProvider so the stored fields stay
   * Provider instances.
   */
  public static WalletViewModel_Factory create(javax.inject.Provider<GetWalletStateUseCase> getWalletStateUseCaseProvider,
      javax.inject.Provider<TextBarHost> textBarHostProvider, javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<GetWalletAdUseCase> getWalletAdUseCaseProvider,
      javax.inject.Provider<OpenLinkUseCase> openLinkUseCaseProvider,
      javax.inject.Provider<GetLoginKeyCheckUseCase> getLoginKeyCheckUseCaseProvider,
      javax.inject.Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider,
      javax.inject.Provider<UserStore> userStoreProvider, javax.inject.Provider<AppConfig> appConfigProvider) {
    return new WalletViewModel_Factory(Providers.asDaggerProvider(getWalletStateUseCaseProvider), Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(getWalletAdUseCaseProvider), Providers.asDaggerProvider(openLinkUseCaseProvider), Providers.asDaggerProvider(getLoginKeyCheckUseCaseProvider), Providers.asDaggerProvider(getRemoteConfigUseCaseProvider), Providers.asDaggerProvider(userStoreProvider), Providers.asDaggerProvider(appConfigProvider));
  }

  /**
   * Lets callers build a WalletViewModel from ready values without providers; get also goes
   * through it. The argument order must match the WalletViewModel constructor exactly. Several
   * parameters share no type relation, but swapping two of the same type would compile and wire
   * the wrong dependency.
   */
  public static WalletViewModel newInstance(GetWalletStateUseCase getWalletStateUseCase,
      TextBarHost textBarHost, Navigator navigator, GetWalletAdUseCase getWalletAdUseCase,
      OpenLinkUseCase openLinkUseCase, GetLoginKeyCheckUseCase getLoginKeyCheckUseCase,
      GetRemoteConfigUseCase getRemoteConfigUseCase, UserStore userStore, AppConfig appConfig) {
    return new WalletViewModel(getWalletStateUseCase, textBarHost, navigator, getWalletAdUseCase, openLinkUseCase, getLoginKeyCheckUseCase, getRemoteConfigUseCase, userStore, appConfig);
  }
}
