/*
 * Builds AddressEditingViewModel instances from four providers. Each get() asks them for a
 * Navigator, an UpdateUserAddressUseCase, a TextBarHost and an AppConfig in that order, casts the
 * values and passes them to newInstance. The javax create overload first wraps each argument with
 * Providers.asDaggerProvider.
 */
package pl.pridaria.app.feature.profile.address;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.feature.profile.usecase.UpdateUserAddressUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;


public final class AddressEditingViewModel_Factory implements Provider {
    private final Provider appConfigProvider;
    private final Provider navigatorProvider;
    private final Provider textBarHostProvider;
    private final Provider updateUserAddressUseCaseProvider;

    /**
     * The argument order here is Navigator, UpdateUserAddressUseCase, TextBarHost, AppConfig, not
     * the alphabetical field order. All four share the raw Provider type, so a swap compiles and
     * fails only as a ClassCastException in get().
     */
    public AddressEditingViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.navigatorProvider = provider;
        this.updateUserAddressUseCaseProvider = provider2;
        this.textBarHostProvider = provider3;
        this.appConfigProvider = provider4;
    }

    public static AddressEditingViewModel_Factory create(javax.inject.Provider lazy, javax.inject.Provider lazy2, javax.inject.Provider lazy3, javax.inject.Provider lazy4) {
        return new AddressEditingViewModel_Factory(Providers.asDaggerProvider(lazy), Providers.asDaggerProvider(lazy2), Providers.asDaggerProvider(lazy3), Providers.asDaggerProvider(lazy4));
    }

    public static AddressEditingViewModel newInstance(Navigator navigator, UpdateUserAddressUseCase updateUserAddressUseCase, TextBarHost textBarHost, AppConfig appConfig) {
        return new AddressEditingViewModel(navigator, updateUserAddressUseCase, textBarHost, appConfig);
    }

    public static AddressEditingViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new AddressEditingViewModel_Factory(provider, provider2, provider3, provider4);
    }

    @Override
    public AddressEditingViewModel get() {
        // No value is cached, so each call builds a new view model from whatever the providers
        // return at that moment.
        return newInstance((Navigator) this.navigatorProvider.get(), (UpdateUserAddressUseCase) this.updateUserAddressUseCaseProvider.get(), (TextBarHost) this.textBarHostProvider.get(), (AppConfig) this.appConfigProvider.get());
    }
}
