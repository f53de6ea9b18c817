/*
 * Assembles RentManager objects for Dagger from five stored providers: the bike repository, rental
 * state mapper, data store manager, rental details cache and user source. One create() overload
 * stores Dagger providers directly, and the other first adapts javax.inject providers. get() pulls
 * one value from each provider and hands all five to newInstance(). RentModule binds the resulting
 * manager to both RentHandler and RentInfoSource.
 */
package pl.pridaria.app.domain.rent;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.BikeRepository;
import pl.pridaria.app.domain.data.local.DataStoreManager;
import pl.pridaria.app.domain.user.UserSource;


public final class RentManager_Factory implements Provider {
    private final Provider repositoryProvider;
    private final Provider mapperProvider;
    private final Provider dataStoreManagerProvider;
    private final Provider rentalDetailsCacheProvider;
    private final Provider userSourceProvider;

    /**
     * The argument order is fixed: repository, mapper, data store, cache, user source. get() casts
     * each provider's value to the type of its slot, so a misplaced provider throws
     * ClassCastException there.
     */
    public RentManager_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.repositoryProvider = provider;
        this.mapperProvider = provider2;
        this.dataStoreManagerProvider = provider3;
        this.rentalDetailsCacheProvider = provider4;
        this.userSourceProvider = provider5;
    }

    /**
     * Takes the same order as the constructor. Each javax.inject.Provider goes through Providers.asDaggerProvider first.
     */
    public static RentManager_Factory create(javax.inject.Provider lazy, javax.inject.Provider lazy2, javax.inject.Provider lazy3, javax.inject.Provider lazy4, javax.inject.Provider lazy5) {
        return new RentManager_Factory(Providers.asDaggerProvider(lazy), Providers.asDaggerProvider(lazy2), Providers.asDaggerProvider(lazy3), Providers.asDaggerProvider(lazy4), Providers.asDaggerProvider(lazy5));
    }

    public static RentManager newInstance(BikeRepository bikeRepository, RentalStateMapper rentalStateMapper, DataStoreManager dataStoreManager, RentalDetailsCache rentalDetailsCache, UserSource userSource) {
        return new RentManager(bikeRepository, rentalStateMapper, dataStoreManager, rentalDetailsCache, userSource);
    }

    public static RentManager_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new RentManager_Factory(provider, provider2, provider3, provider4, provider5);
    }

    @Override 
    public RentManager get() {
        // The providers are read left to right, each queried once per call, so every new
        // RentManager gets whatever each provider yields at that moment.
        return newInstance((BikeRepository) this.repositoryProvider.get(), (RentalStateMapper) this.mapperProvider.get(), (DataStoreManager) this.dataStoreManagerProvider.get(), (RentalDetailsCache) this.rentalDetailsCacheProvider.get(), (UserSource) this.userSourceProvider.get());
    }
}
