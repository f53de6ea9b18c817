/*
 * Creates a SetLocationPermissionRequested on each get() call around the DataStoreManager that its
 * provider returns then. Both create overloads end in the same constructor. newInstance serves
 * callers that already hold a manager.
 */
package pl.pridaria.app.feature.map.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.local.DataStoreManager;


public final class SetLocationPermissionRequested_Factory implements Provider {
    private final Provider dataStoreManagerProvider;

    public SetLocationPermissionRequested_Factory(Provider provider) {
        this.dataStoreManagerProvider = provider;
    }

    /**
     * Providers.asDaggerProvider adapts the javax.inject.Provider to the Provider argument.
     */
    public static SetLocationPermissionRequested_Factory create(javax.inject.Provider lazy) {
        return new SetLocationPermissionRequested_Factory(Providers.asDaggerProvider(lazy));
    }

    public static SetLocationPermissionRequested newInstance(DataStoreManager dataStoreManager) {
        return new SetLocationPermissionRequested(dataStoreManager);
    }

    @Override
    public SetLocationPermissionRequested get() {
        // The DataStoreManager is fetched per call. Whether separate instances share one manager
        // depends on the provider's binding, and a wrong binding type fails here with
        // ClassCastException.
        return newInstance((DataStoreManager) this.dataStoreManagerProvider.get());
    }

    public static SetLocationPermissionRequested_Factory create(Provider provider) {
        return new SetLocationPermissionRequested_Factory(provider);
    }
}
