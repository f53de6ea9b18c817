package pl.pridaria.app.domain.user;

import com.google.android.gms.internal.measurement.F1_2;

import p7.Provider;

import pl.pridaria.app.domain.data.local.DataStoreManager;

import r7.Lazy;

/**
 * Holds one DataStoreManager provider, which is consulted on each get(). Every call returns a new
 * UserStore.
 */
public final class UserStore_Factory implements Provider {
    private final Provider dataStoreManagerProvider;

    public UserStore_Factory(Provider provider) {
        this.dataStoreManagerProvider = provider;
    }

    /**
     * The Lazy variant routes its argument through F1_2.i.
     */
    public static UserStore_Factory create(Lazy lazy) {
        return new UserStore_Factory(F1_2.i(lazy));
    }

    public static UserStore newInstance(DataStoreManager dataStoreManager) {
        return new UserStore(dataStoreManager);
    }

    public static UserStore_Factory create(Provider provider) {
        return new UserStore_Factory(provider);
    }

    @Override 
    public UserStore get() {
        return newInstance((DataStoreManager) this.dataStoreManagerProvider.get());
    }
}
