/*
 * Builds RemoteConfigManager objects for Dagger from two stored providers, one for a
 * BikeRepository and one for an AppConfig. Each get() asks both providers for a value and passes
 * the two values to newInstance(), so whether those dependencies are shared is up to the
 * providers.
 */
package pl.pridaria.app.domain.rent;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.domain.data.BikeRepository;


public final class RemoteConfigManager_Factory implements Provider {
    /**
     * The first constructor argument fills this slot and the second fills appConfigProvider.
     * Swapping them makes the casts in get() throw ClassCastException.
     */
    private final Provider repositoryProvider;
    private final Provider appConfigProvider;

    public RemoteConfigManager_Factory(Provider provider, Provider provider2) {
        this.repositoryProvider = provider;
        this.appConfigProvider = provider2;
    }

    /**
     * In the javax.inject.Provider overload, each argument goes through Providers.asDaggerProvider before it is stored.
     */
    public static RemoteConfigManager_Factory create(javax.inject.Provider lazy, javax.inject.Provider lazy2) {
        return new RemoteConfigManager_Factory(Providers.asDaggerProvider(lazy), Providers.asDaggerProvider(lazy2));
    }

    public static RemoteConfigManager newInstance(BikeRepository bikeRepository, AppConfig appConfig) {
        return new RemoteConfigManager(bikeRepository, appConfig);
    }

    public static RemoteConfigManager_Factory create(Provider provider, Provider provider2) {
        return new RemoteConfigManager_Factory(provider, provider2);
    }

    @Override 
    public RemoteConfigManager get() {
        // The repository is fetched before the config, so any work the providers do runs in that
        // order, and it runs again on every call.
        return newInstance((BikeRepository) this.repositoryProvider.get(), (AppConfig) this.appConfigProvider.get());
    }
}
