/*
 * Supplies a new GetShouldRequestNotificationPermissions on each get() call, built around the
 * DataStoreManager that its provider returns at that moment. Both create overloads lead to the
 * same constructor. newInstance builds the object straight from a DataStoreManager.
 */
package pl.pridaria.app.feature.map.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.local.DataStoreManager;


public final class GetShouldRequestNotificationPermissions_Factory implements Provider {
    private final Provider dataStoreManagerProvider;

    public GetShouldRequestNotificationPermissions_Factory(Provider provider) {
        this.dataStoreManagerProvider = provider;
    }

    /**
     * Providers.asDaggerProvider adapts the javax.inject.Provider to the Provider argument.
     */
    public static GetShouldRequestNotificationPermissions_Factory create(javax.inject.Provider lazy) {
        return new GetShouldRequestNotificationPermissions_Factory(Providers.asDaggerProvider(lazy));
    }

    public static GetShouldRequestNotificationPermissions newInstance(DataStoreManager dataStoreManager) {
        return new GetShouldRequestNotificationPermissions(dataStoreManager);
    }

    @Override
    public GetShouldRequestNotificationPermissions get() {
        // The raw Provider returns Object, so this cast throws ClassCastException if the binding
        // does not yield a DataStoreManager. The manager is read on every call rather than stored.
        return newInstance((DataStoreManager) this.dataStoreManagerProvider.get());
    }

    public static GetShouldRequestNotificationPermissions_Factory create(Provider provider) {
        return new GetShouldRequestNotificationPermissions_Factory(provider);
    }
}
