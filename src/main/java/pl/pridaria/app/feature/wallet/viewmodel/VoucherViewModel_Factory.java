/*
 * Builds VoucherViewModel instances for Dagger from four providers: a voucher-submit use case, a
 * TextBarHost, a Navigator and Android Resources. get asks each provider for a value and passes
 * all four, in that order, to newInstance, which calls the view model constructor. Factories can
 * be created from Dagger providers or from javax.inject providers.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import android.content.res.Resources;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.feature.wallet.usecase.SubmitVoucherUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;


public final class VoucherViewModel_Factory implements Provider {
    /**
     * The fields are listed navigator, resources, use case, text bar host, but every method uses
     * the constructor order instead: use case, text bar host, navigator, resources.
     */
    private final Provider navigatorProvider;
    private final Provider resourcesProvider;
    private final Provider submitVoucherUseCaseProvider;
    private final Provider textBarHostProvider;

    /**
     * All four parameters share the Provider type, so passing two in swapped order compiles
     * cleanly and only fails when get casts the values.
     */
    public VoucherViewModel_Factory(Provider submitVoucherUseCaseProvider, Provider textBarHostProvider, Provider navigatorProvider, Provider resourcesProvider) {
        this.submitVoucherUseCaseProvider = submitVoucherUseCaseProvider;
        this.textBarHostProvider = textBarHostProvider;
        this.navigatorProvider = navigatorProvider;
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * javax.inject.Provider overload: each of the four arguments passes through Providers.asDaggerProvider, in the same order.
     */
    public static VoucherViewModel_Factory create(javax.inject.Provider submitVoucherUseCaseProvider, javax.inject.Provider textBarHostProvider, javax.inject.Provider navigatorProvider, javax.inject.Provider resourcesProvider) {
        return new VoucherViewModel_Factory(Providers.asDaggerProvider(submitVoucherUseCaseProvider), Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(resourcesProvider));
    }

    public static VoucherViewModel newInstance(SubmitVoucherUseCase submitVoucherUseCase, TextBarHost textBarHost, Navigator navigator, Resources resources) {
        return new VoucherViewModel(submitVoucherUseCase, textBarHost, navigator, resources);
    }

    public static VoucherViewModel_Factory create(Provider submitVoucherUseCaseProvider, Provider textBarHostProvider, Provider navigatorProvider, Provider resourcesProvider) {
        return new VoucherViewModel_Factory(submitVoucherUseCaseProvider, textBarHostProvider, navigatorProvider, resourcesProvider);
    }

    @Override
    public VoucherViewModel get() {
        // Each call queries all four providers, in constructor order. If one returns the wrong
        // type, the matching cast throws ClassCastException before the view model is built.
        return newInstance((SubmitVoucherUseCase) this.submitVoucherUseCaseProvider.get(), (TextBarHost) this.textBarHostProvider.get(), (Navigator) this.navigatorProvider.get(), (Resources) this.resourcesProvider.get());
    }
}
