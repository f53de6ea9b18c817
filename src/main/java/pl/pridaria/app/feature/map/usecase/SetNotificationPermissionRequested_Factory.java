/*
 * Builds a fresh SetNotificationPermissionRequested on every get() call, wrapping the
 * DataStoreManager that the stored provider returns at that time. The two create overloads differ
 * only in the Provider type they accept. newInstance skips the provider entirely.
 */
package pl.pridaria.app.feature.map.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.local.DataStoreManager;


public final class SetNotificationPermissionRequested_Factory implements Provider {
    private final Provider dataStoreManagerProvider;

    public SetNotificationPermissionRequested_Factory(Provider provider) {
        this.dataStoreManagerProvider = provider;
    }

    /**
     * The javax.inject.Provider goes through Providers.asDaggerProvider so it fits the Provider-typed constructor.
     */
    public static SetNotificationPermissionRequested_Factory create(javax.inject.Provider lazy) {
        return new SetNotificationPermissionRequested_Factory(Providers.asDaggerProvider(lazy));
    }

    public static SetNotificationPermissionRequested newInstance(DataStoreManager dataStoreManager) {
        return new SetNotificationPermissionRequested(dataStoreManager);
    }

    @Override
    public SetNotificationPermissionRequested get() {
        // Because the provider is raw, the cast is unchecked. A binding of another type surfaces
        // as a ClassCastException here, not at construction time.
        return newInstance((DataStoreManager) this.dataStoreManagerProvider.get());
    }

    public static SetNotificationPermissionRequested_Factory create(Provider provider) {
        return new SetNotificationPermissionRequested_Factory(provider);
    }
}
