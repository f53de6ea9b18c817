/*
 * Builds VoucherSummaryViewModel instances for Dagger, each from the one Navigator its stored
 * provider supplies. get queries the provider on every call and passes the result to newInstance.
 * The static create overloads take either a Dagger provider or a javax.inject provider.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.navigation.Navigator;


public final class VoucherSummaryViewModel_Factory implements Provider {
    private final Provider navigatorProvider;

    public VoucherSummaryViewModel_Factory(Provider navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * The javax.inject.Provider argument is passed through Providers.asDaggerProvider before storage.
     */
    public static VoucherSummaryViewModel_Factory create(javax.inject.Provider navigatorProvider) {
        return new VoucherSummaryViewModel_Factory(Providers.asDaggerProvider(navigatorProvider));
    }

    public static VoucherSummaryViewModel newInstance(Navigator navigator) {
        return new VoucherSummaryViewModel(navigator);
    }

    public static VoucherSummaryViewModel_Factory create(Provider navigatorProvider) {
        return new VoucherSummaryViewModel_Factory(navigatorProvider);
    }

    @Override
    public VoucherSummaryViewModel get() {
        // A provider that returns something other than a Navigator makes this cast throw
        // ClassCastException.
        return newInstance((Navigator) this.navigatorProvider.get());
    }
}
