/*
 * Dagger provider that builds a new DataStoreManager from a Context on every get call and keeps no
 * instance itself. The Context comes from the provider supplied at creation, and it is resolved
 * only when get runs, not at construction.
 */
package pl.pridaria.app.domain.data.local;

import android.content.Context;

import dagger.internal.Providers;

import dagger.internal.Provider;


public final class DataStoreManager_Factory implements Provider {
    private final Provider contextProvider;

    public DataStoreManager_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * javax.inject.Provider variant: Providers.asDaggerProvider turns the javax.inject.Provider into the Provider that the constructor takes.
     */
    public static DataStoreManager_Factory create(javax.inject.Provider contextProvider) {
        return new DataStoreManager_Factory(Providers.asDaggerProvider(contextProvider));
    }

    public static DataStoreManager_Factory create(Provider contextProvider) {
        return new DataStoreManager_Factory(contextProvider);
    }

    /**
     * Static entry point that constructs the manager straight from a Context already at hand,
     * without going through the stored provider.
     */
    public static DataStoreManager newInstance(Context context) {
        return new DataStoreManager(context);
    }

    @Override // dagger.internal.Provider
    public DataStoreManager get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
