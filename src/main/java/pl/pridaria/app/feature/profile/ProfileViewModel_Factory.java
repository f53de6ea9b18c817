/*
 * Builds ProfileViewModel instances from ten providers, one per constructor dependency. Either
 * create overload stores the providers. Each get() then asks every provider for a value, casts it
 * to the expected type and hands the ten results to newInstance, which calls the ProfileViewModel
 * constructor. Nothing is cached here, so whether get() receives fresh dependencies each time
 * depends on the providers passed in.
 */
package pl.pridaria.app.feature.profile;

import dagger.internal.Providers;

import dagger.internal.Provider;


import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.feature.login.usecase.LogoutUseCase;
import pl.pridaria.app.feature.profile.usecase.GetDeleteAccountLinkUseCase;
import pl.pridaria.app.feature.profile.usecase.GetUserCloseTokenUseCase;
import pl.pridaria.app.feature.profile.usecase.GetUserInfoUseCase;
import pl.pridaria.app.feature.profile.usecase.GetVersionDataUseCase;
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase;
import pl.pridaria.app.feature.warsawcard.usecase.GetWarsawCardUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class ProfileViewModel_Factory implements Provider {
    /**
     * Fields are declared in alphabetical order, but the constructor fills them by position, so
     * read the constructor to see which argument lands in which field.
     */
    private final Provider appConfigProvider;
    private final Provider getDeleteAccountLinkUseCaseProvider;
    private final Provider getUserCloseTokenUseCaseProvider;
    private final Provider getUserInfoUseCaseProvider;
    private final Provider getVersionDataUseCaseProvider;
    private final Provider getWarsawCardUseCaseProvider;
    private final Provider logoutUseCaseProvider;
    private final Provider navigatorProvider;
    private final Provider openLinkUseCaseProvider;
    private final Provider textBarHostProvider;

    /**
     * Argument position is the only link to a dependency, since all ten share the raw Provider
     * type: provider is the Navigator, provider4 the LogoutUseCase and provider10 the
     * GetWarsawCardUseCase. Swapping two still compiles, and the mistake shows only when get()
     * casts a value to the wrong type and throws ClassCastException.
     */
    public ProfileViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        this.navigatorProvider = provider;
        this.textBarHostProvider = provider2;
        this.appConfigProvider = provider3;
        this.logoutUseCaseProvider = provider4;
        this.getUserInfoUseCaseProvider = provider5;
        this.getVersionDataUseCaseProvider = provider6;
        this.openLinkUseCaseProvider = provider7;
        this.getDeleteAccountLinkUseCaseProvider = provider8;
        this.getUserCloseTokenUseCaseProvider = provider9;
        this.getWarsawCardUseCaseProvider = provider10;
    }

    /**
     * The lazies must be listed in the constructor's order. Each one passes through Providers.asDaggerProvider and
     * then reaches the same constructor the Provider overload uses.
     */
    public static ProfileViewModel_Factory create(javax.inject.Provider lazy, javax.inject.Provider lazy2, javax.inject.Provider lazy3, javax.inject.Provider lazy4, javax.inject.Provider lazy5, javax.inject.Provider lazy6, javax.inject.Provider lazy7, javax.inject.Provider lazy8, javax.inject.Provider lazy9, javax.inject.Provider lazy10) {
        return new ProfileViewModel_Factory(Providers.asDaggerProvider(lazy), Providers.asDaggerProvider(lazy2), Providers.asDaggerProvider(lazy3), Providers.asDaggerProvider(lazy4), Providers.asDaggerProvider(lazy5), Providers.asDaggerProvider(lazy6), Providers.asDaggerProvider(lazy7), Providers.asDaggerProvider(lazy8), Providers.asDaggerProvider(lazy9), Providers.asDaggerProvider(lazy10));
    }

    /**
     * Takes the ten dependencies in the same order the constructor takes providers and forwards
     * them unchanged. It needs no factory instance, so callers that already hold the objects can
     * use it directly.
     */
    public static ProfileViewModel newInstance(Navigator navigator, TextBarHost textBarHost, AppConfig appConfig, LogoutUseCase logoutUseCase, GetUserInfoUseCase getUserInfoUseCase, GetVersionDataUseCase getVersionDataUseCase, OpenLinkUseCase openLinkUseCase, GetDeleteAccountLinkUseCase getDeleteAccountLinkUseCase, GetUserCloseTokenUseCase getUserCloseTokenUseCase, GetWarsawCardUseCase getWarsawCardUseCase) {
        return new ProfileViewModel(navigator, textBarHost, appConfig, logoutUseCase, getUserInfoUseCase, getVersionDataUseCase, openLinkUseCase, getDeleteAccountLinkUseCase, getUserCloseTokenUseCase, getWarsawCardUseCase);
    }

    /**
     * Same as calling the constructor; the providers are stored without wrapping.
     */
    public static ProfileViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        return new ProfileViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    @Override
    public ProfileViewModel get() {
        // The providers are queried in constructor order, Navigator first and GetWarsawCardUseCase
        // last. If one get() throws, the later providers are not asked and no view model is made.
        return newInstance((Navigator) this.navigatorProvider.get(), (TextBarHost) this.textBarHostProvider.get(), (AppConfig) this.appConfigProvider.get(), (LogoutUseCase) this.logoutUseCaseProvider.get(), (GetUserInfoUseCase) this.getUserInfoUseCaseProvider.get(), (GetVersionDataUseCase) this.getVersionDataUseCaseProvider.get(), (OpenLinkUseCase) this.openLinkUseCaseProvider.get(), (GetDeleteAccountLinkUseCase) this.getDeleteAccountLinkUseCaseProvider.get(), (GetUserCloseTokenUseCase) this.getUserCloseTokenUseCaseProvider.get(), (GetWarsawCardUseCase) this.getWarsawCardUseCaseProvider.get());
    }
}
