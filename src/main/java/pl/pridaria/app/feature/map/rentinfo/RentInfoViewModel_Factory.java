/*
 * Builds a new RentInfoViewModel on each get() call, pulling a RentInfoSource from the stored
 * provider at that moment rather than at construction. The two create overloads differ only in the
 * provider type they accept. newInstance is the direct path for a caller that already has a
 * source.
 */
package pl.pridaria.app.feature.map.rentinfo;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.rent.RentInfoSource;


public final class RentInfoViewModel_Factory implements Provider {
    private final Provider rentInfoSourceProvider;

    public RentInfoViewModel_Factory(Provider provider) {
        this.rentInfoSourceProvider = provider;
    }

    /**
     * Providers.asDaggerProvider adapts the javax.inject.Provider so it can fill the Provider-typed constructor argument.
     */
    public static RentInfoViewModel_Factory create(javax.inject.Provider lazy) {
        return new RentInfoViewModel_Factory(Providers.asDaggerProvider(lazy));
    }

    public static RentInfoViewModel newInstance(RentInfoSource rentInfoSource) {
        return new RentInfoViewModel(rentInfoSource);
    }

    @Override
    public RentInfoViewModel get() {
        // The raw Provider returns Object, so this cast throws ClassCastException if the provider
        // was bound to some other type.
        return newInstance((RentInfoSource) this.rentInfoSourceProvider.get());
    }

    public static RentInfoViewModel_Factory create(Provider provider) {
        return new RentInfoViewModel_Factory(provider);
    }
}
