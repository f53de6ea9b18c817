package pl.pridaria.app.domain.rent;

import com.google.android.gms.internal.measurement.F1_2;

import p7.Provider;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.domain.data.BikeRepository;

import r7.Lazy;

/**
 * Both providers are queried on every get(), so each call builds a new RemoteConfigManager from
 * their current values.
 */
public final class RemoteConfigManager_Factory implements Provider {
    private final Provider repositoryProvider;
    private final Provider appConfigProvider;

    public RemoteConfigManager_Factory(Provider provider, Provider provider2) {
        this.repositoryProvider = provider;
        this.appConfigProvider = provider2;
    }

    /**
     * In the Lazy overload, each argument goes through F1_2.i before it is stored.
     */
    public static RemoteConfigManager_Factory create(Lazy lazy, Lazy lazy2) {
        return new RemoteConfigManager_Factory(F1_2.i(lazy), F1_2.i(lazy2));
    }

    public static RemoteConfigManager newInstance(BikeRepository bikeRepository, AppConfig appConfig) {
        return new RemoteConfigManager(bikeRepository, appConfig);
    }

    public static RemoteConfigManager_Factory create(Provider provider, Provider provider2) {
        return new RemoteConfigManager_Factory(provider, provider2);
    }

    @Override 
    public RemoteConfigManager get() {
        // A provider that yields the wrong type fails here with a ClassCastException, not at
        // construction.
        return newInstance((BikeRepository) this.repositoryProvider.get(), (AppConfig) this.appConfigProvider.get());
    }
}
