/*
 * Builds RentalStateMapper objects for Dagger from one stored provider of RentalDetailsMapper.
 * get() fetches a mapper from that provider and passes it to newInstance(). The Dagger-provider
 * overload of create() stores its argument as given.
 */
package pl.pridaria.app.domain.rent;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.feature.summary.domain.RentalDetailsMapper;


public final class RentalStateMapper_Factory implements Provider {
    private final Provider mapperProvider;

    public RentalStateMapper_Factory(Provider provider) {
        this.mapperProvider = provider;
    }

    /**
     * javax.inject.Provider input passes through Providers.asDaggerProvider before it is stored.
     */
    public static RentalStateMapper_Factory create(javax.inject.Provider lazy) {
        return new RentalStateMapper_Factory(Providers.asDaggerProvider(lazy));
    }

    public static RentalStateMapper newInstance(RentalDetailsMapper rentalDetailsMapper) {
        return new RentalStateMapper(rentalDetailsMapper);
    }

    public static RentalStateMapper_Factory create(Provider provider) {
        return new RentalStateMapper_Factory(provider);
    }

    @Override 
    public RentalStateMapper get() {
        // The provider is asked again on every call. The cast throws if the provider yields
        // anything other than a RentalDetailsMapper.
        return newInstance((RentalDetailsMapper) this.mapperProvider.get());
    }
}
