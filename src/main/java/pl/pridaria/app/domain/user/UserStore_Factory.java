/*
 * Builds UserStore objects for Dagger from a single stored DataStoreManager provider. Both
 * create() overloads reach the same constructor, and get() asks the provider for a manager each
 * time it builds a store.
 */
package pl.pridaria.app.domain.user;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.local.DataStoreManager;


public final class UserStore_Factory implements Provider {
    private final Provider dataStoreManagerProvider;

    public UserStore_Factory(Provider provider) {
        this.dataStoreManagerProvider = provider;
    }

    /**
     * The javax.inject.Provider variant routes its argument through Providers.asDaggerProvider.
     */
    public static UserStore_Factory create(javax.inject.Provider lazy) {
        return new UserStore_Factory(Providers.asDaggerProvider(lazy));
    }

    public static UserStore newInstance(DataStoreManager dataStoreManager) {
        return new UserStore(dataStoreManager);
    }

    public static UserStore_Factory create(Provider provider) {
        return new UserStore_Factory(provider);
    }

    @Override 
    public UserStore get() {
        // Builds a new UserStore per call. The cast throws at runtime if the provider yields
        // something other than a DataStoreManager.
        return newInstance((DataStoreManager) this.dataStoreManagerProvider.get());
    }
}
