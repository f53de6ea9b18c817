package pl.pridaria.app.feature.map.usecase;

import com.google.android.gms.internal.measurement.F1_2;

import provider.Provider;

import pl.pridaria.app.domain.data.local.DataStoreManager;

import lazy.Lazy;

/**
 * Every get() builds a new SetNotificationPermissionRequested over the DataStoreManager the
 * provider yields at call time.
 */
public final class SetNotificationPermissionRequested_Factory implements Provider {
    private final Provider dataStoreManagerProvider;

    public SetNotificationPermissionRequested_Factory(Provider provider) {
        this.dataStoreManagerProvider = provider;
    }

    /**
     * The Lazy goes through F1_2.i so it fits the Provider-typed constructor.
     */
    public static SetNotificationPermissionRequested_Factory create(Lazy lazy) {
        return new SetNotificationPermissionRequested_Factory(F1_2.i(lazy));
    }

    public static SetNotificationPermissionRequested newInstance(DataStoreManager dataStoreManager) {
        return new SetNotificationPermissionRequested(dataStoreManager);
    }

    @Override
    public SetNotificationPermissionRequested get() {
        return newInstance((DataStoreManager) this.dataStoreManagerProvider.get());
    }

    public static SetNotificationPermissionRequested_Factory create(Provider provider) {
        return new SetNotificationPermissionRequested_Factory(provider);
    }
}
