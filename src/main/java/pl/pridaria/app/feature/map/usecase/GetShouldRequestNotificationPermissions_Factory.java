package pl.pridaria.app.feature.map.usecase;

import com.google.android.gms.internal.measurement.F1_2;

import provider.Provider;

import pl.pridaria.app.domain.data.local.DataStoreManager;

import lazy.Lazy;

/**
 * Every get() builds a new GetShouldRequestNotificationPermissions over the DataStoreManager the
 * provider yields then.
 */
public final class GetShouldRequestNotificationPermissions_Factory implements Provider {
    private final Provider dataStoreManagerProvider;

    public GetShouldRequestNotificationPermissions_Factory(Provider provider) {
        this.dataStoreManagerProvider = provider;
    }

    /**
     * F1_2.i adapts the Lazy to the Provider argument.
     */
    public static GetShouldRequestNotificationPermissions_Factory create(Lazy lazy) {
        return new GetShouldRequestNotificationPermissions_Factory(F1_2.i(lazy));
    }

    public static GetShouldRequestNotificationPermissions newInstance(DataStoreManager dataStoreManager) {
        return new GetShouldRequestNotificationPermissions(dataStoreManager);
    }

    @Override
    public GetShouldRequestNotificationPermissions get() {
        return newInstance((DataStoreManager) this.dataStoreManagerProvider.get());
    }

    public static GetShouldRequestNotificationPermissions_Factory create(Provider provider) {
        return new GetShouldRequestNotificationPermissions_Factory(provider);
    }
}
