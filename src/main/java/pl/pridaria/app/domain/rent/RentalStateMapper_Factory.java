package pl.pridaria.app.domain.rent;

import com.google.android.gms.internal.measurement.F1_2;

import p7.Provider;

import pl.pridaria.app.feature.summary.domain.RentalDetailsMapper;

import r7.Lazy;

/**
 * Holds one RentalDetailsMapper provider. get() asks it each time and wraps the result in a new
 * RentalStateMapper.
 */
public final class RentalStateMapper_Factory implements Provider {
    private final Provider mapperProvider;

    public RentalStateMapper_Factory(Provider provider) {
        this.mapperProvider = provider;
    }

    /**
     * Lazy input passes through F1_2.i before it is stored.
     */
    public static RentalStateMapper_Factory create(Lazy lazy) {
        return new RentalStateMapper_Factory(F1_2.i(lazy));
    }

    public static RentalStateMapper newInstance(RentalDetailsMapper rentalDetailsMapper) {
        return new RentalStateMapper(rentalDetailsMapper);
    }

    public static RentalStateMapper_Factory create(Provider provider) {
        return new RentalStateMapper_Factory(provider);
    }

    @Override 
    public RentalStateMapper get() {
        return newInstance((RentalDetailsMapper) this.mapperProvider.get());
    }
}
