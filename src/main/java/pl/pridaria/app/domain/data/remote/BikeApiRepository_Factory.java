/*
 * Dagger provider that assembles a BikeApiRepository from five dependencies: ServiceApi,
 * RentalApi, the proxy BikeApi, UserSource and LocationSource. The providers are stored at
 * construction and queried only inside get, which passes the resolved values to newInstance and
 * returns a new repository each time. The javax.inject overload of create wraps each provider with
 * Providers.asDaggerProvider before calling the constructor.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.api.RentalApi;
import pl.pridaria.api.ServiceApi;
import pl.pridaria.api.proxy.BikeApi;
import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.location.LocationSource;


public final class BikeApiRepository_Factory implements Provider {
    /**
     * The fields are listed alphabetically, but the constructor, both create overloads and
     * newInstance all take the order serviceApi, rentalApi, bikeApi, userSource, locationSource;
     * keep that order when adding or reordering parameters.
     */
    private final Provider bikeApiProvider;
    private final Provider locationSourceProvider;
    private final Provider rentalApiProvider;
    private final Provider serviceApiProvider;
    private final Provider userSourceProvider;

    /**
     * All five parameters share the raw Provider type, so swapping two arguments still compiles
     * and only fails later, at the casts in get.
     */
    public BikeApiRepository_Factory(Provider serviceApiProvider, Provider rentalApiProvider, Provider bikeApiProvider, Provider userSourceProvider, Provider locationSourceProvider) {
        this.serviceApiProvider = serviceApiProvider;
        this.rentalApiProvider = rentalApiProvider;
        this.bikeApiProvider = bikeApiProvider;
        this.userSourceProvider = userSourceProvider;
        this.locationSourceProvider = locationSourceProvider;
    }

    public static BikeApiRepository_Factory create(javax.inject.Provider serviceApiProvider, javax.inject.Provider rentalApiProvider, javax.inject.Provider bikeApiProvider, javax.inject.Provider userSourceProvider, javax.inject.Provider locationSourceProvider) {
        return new BikeApiRepository_Factory(Providers.asDaggerProvider(serviceApiProvider), Providers.asDaggerProvider(rentalApiProvider), Providers.asDaggerProvider(bikeApiProvider), Providers.asDaggerProvider(userSourceProvider), Providers.asDaggerProvider(locationSourceProvider));
    }

    public static BikeApiRepository_Factory create(Provider serviceApiProvider, Provider rentalApiProvider, Provider bikeApiProvider, Provider userSourceProvider, Provider locationSourceProvider) {
        return new BikeApiRepository_Factory(serviceApiProvider, rentalApiProvider, bikeApiProvider, userSourceProvider, locationSourceProvider);
    }

    public static BikeApiRepository newInstance(ServiceApi serviceApi, RentalApi rentalApi, BikeApi bikeApi, UserSource userSource, LocationSource locationSource) {
        return new BikeApiRepository(serviceApi, rentalApi, bikeApi, userSource, locationSource);
    }

    @Override // dagger.internal.Provider
    public BikeApiRepository get() {
        // Each dependency is resolved on every call and cast to its declared type. A provider that
        // yields the wrong type therefore fails here with a ClassCastException, not at
        // construction.
        return newInstance((ServiceApi) this.serviceApiProvider.get(), (RentalApi) this.rentalApiProvider.get(), (BikeApi) this.bikeApiProvider.get(), (UserSource) this.userSourceProvider.get(), (LocationSource) this.locationSourceProvider.get());
    }
}
