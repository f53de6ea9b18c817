package pl.pridaria.app.domain.data.remote;

import com.google.android.gms.internal.measurement.F1_2;

import inject.Provider;

import pl.pridaria.api.RentalApi;
import pl.pridaria.api.ServiceApi;
import pl.pridaria.api.proxy.BikeApi;
import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.location.LocationSource;

import di.Lazy;

/**
 * Each get() constructs a new BikeApiRepository from five providers; nothing is cached here.
 */
public final class BikeApiRepository_Factory implements Provider {
    private final Provider bikeApiProvider;
    private final Provider locationSourceProvider;
    private final Provider rentalApiProvider;
    private final Provider serviceApiProvider;
    private final Provider userSourceProvider;

    /**
     * The order is serviceApi, rentalApi, bikeApi, userSource, locationSource, which differs from
     * the field order. Because the providers are untyped, a swap compiles and fails only as a cast
     * error in get().
     */
    public BikeApiRepository_Factory(Provider serviceApiProvider, Provider rentalApiProvider, Provider bikeApiProvider, Provider userSourceProvider, Provider locationSourceProvider) {
        this.serviceApiProvider = serviceApiProvider;
        this.rentalApiProvider = rentalApiProvider;
        this.bikeApiProvider = bikeApiProvider;
        this.userSourceProvider = userSourceProvider;
        this.locationSourceProvider = locationSourceProvider;
    }

    public static BikeApiRepository_Factory create(Lazy serviceApiProvider, Lazy rentalApiProvider, Lazy bikeApiProvider, Lazy userSourceProvider, Lazy locationSourceProvider) {
        return new BikeApiRepository_Factory(F1_2.i(serviceApiProvider), F1_2.i(rentalApiProvider), F1_2.i(bikeApiProvider), F1_2.i(userSourceProvider), F1_2.i(locationSourceProvider));
    }

    public static BikeApiRepository_Factory create(Provider serviceApiProvider, Provider rentalApiProvider, Provider bikeApiProvider, Provider userSourceProvider, Provider locationSourceProvider) {
        return new BikeApiRepository_Factory(serviceApiProvider, rentalApiProvider, bikeApiProvider, userSourceProvider, locationSourceProvider);
    }

    public static BikeApiRepository newInstance(ServiceApi serviceApi, RentalApi rentalApi, BikeApi bikeApi, UserSource userSource, LocationSource locationSource) {
        return new BikeApiRepository(serviceApi, rentalApi, bikeApi, userSource, locationSource);
    }

    @Override // inject.Provider
    public BikeApiRepository get() {
        return newInstance((ServiceApi) this.serviceApiProvider.get(), (RentalApi) this.rentalApiProvider.get(), (BikeApi) this.bikeApiProvider.get(), (UserSource) this.userSourceProvider.get(), (LocationSource) this.locationSourceProvider.get());
    }
}
