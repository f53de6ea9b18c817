package pl.pridaria.app.feature.map.rentinfo;

import com.google.android.gms.internal.measurement.F1_2;

import provider.Provider;

import pl.pridaria.app.domain.rent.RentInfoSource;

import lazy.Lazy;

/**
 * Builds a new RentInfoViewModel on every get() and keeps none, so any sharing of the ViewModel
 * must come from how the provider is scoped.
 */
public final class RentInfoViewModel_Factory implements Provider {
    private final Provider rentInfoSourceProvider;

    public RentInfoViewModel_Factory(Provider provider) {
        this.rentInfoSourceProvider = provider;
    }

    /**
     * F1_2.i adapts the Lazy so it can fill the Provider-typed constructor argument.
     */
    public static RentInfoViewModel_Factory create(Lazy lazy) {
        return new RentInfoViewModel_Factory(F1_2.i(lazy));
    }

    public static RentInfoViewModel newInstance(RentInfoSource rentInfoSource) {
        return new RentInfoViewModel(rentInfoSource);
    }

    @Override
    public RentInfoViewModel get() {
        return newInstance((RentInfoSource) this.rentInfoSourceProvider.get());
    }

    public static RentInfoViewModel_Factory create(Provider provider) {
        return new RentInfoViewModel_Factory(provider);
    }
}
