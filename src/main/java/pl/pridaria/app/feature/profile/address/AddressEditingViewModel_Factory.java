package pl.pridaria.app.feature.profile.address;

import com.google.android.gms.internal.measurement.F1_2;

import di.Provider;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.feature.profile.usecase.UpdateUserAddressUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

import inject.Lazy;

/**
 * Builds a new AddressEditingViewModel on each get(), resolving all four providers at that moment.
 */
public final class AddressEditingViewModel_Factory implements Provider {
    private final Provider appConfigProvider;
    private final Provider navigatorProvider;
    private final Provider textBarHostProvider;
    private final Provider updateUserAddressUseCaseProvider;

    /**
     * The parameter order is navigator, update-address use case, text bar host, app config, which
     * differs from the field order. A swapped provider still compiles but fails with
     * ClassCastException in get().
     */
    public AddressEditingViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.navigatorProvider = provider;
        this.updateUserAddressUseCaseProvider = provider2;
        this.textBarHostProvider = provider3;
        this.appConfigProvider = provider4;
    }

    /**
     * The lazies must follow the same order as the constructor's providers.
     */
    public static AddressEditingViewModel_Factory create(Lazy lazy, Lazy lazy2, Lazy lazy3, Lazy lazy4) {
        return new AddressEditingViewModel_Factory(F1_2.i(lazy), F1_2.i(lazy2), F1_2.i(lazy3), F1_2.i(lazy4));
    }

    public static AddressEditingViewModel newInstance(Navigator navigator, UpdateUserAddressUseCase updateUserAddressUseCase, TextBarHost textBarHost, AppConfig appConfig) {
        return new AddressEditingViewModel(navigator, updateUserAddressUseCase, textBarHost, appConfig);
    }

    public static AddressEditingViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new AddressEditingViewModel_Factory(provider, provider2, provider3, provider4);
    }

    @Override
    public AddressEditingViewModel get() {
        return newInstance((Navigator) this.navigatorProvider.get(), (UpdateUserAddressUseCase) this.updateUserAddressUseCaseProvider.get(), (TextBarHost) this.textBarHostProvider.get(), (AppConfig) this.appConfigProvider.get());
    }
}
