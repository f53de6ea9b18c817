/*
 * Supplies LocationManager instances to Dagger from two providers, one for the Context and one for
 * the FusedLocationProviderClient. On every call, get reads both providers in that order and
 * passes the results to newInstance. newInstance calls the LocationManager constructor and can
 * also be used directly. No instance is cached here.
 */
package pl.pridaria.app.location;

import android.content.Context;

import dagger.internal.Providers;

import dagger.internal.Provider;


public final class LocationManager_Factory implements Provider {
    private final Provider contextProvider;
    private final Provider fusedLocationProviderClientProvider;

    public LocationManager_Factory(Provider contextProvider, Provider fusedLocationProviderClientProvider) {
        this.contextProvider = contextProvider;
        this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    }

    /**
     * Each javax.inject.Provider argument is adapted with Providers.asDaggerProvider, so the instance only ever holds Providers.
     */
    public static LocationManager_Factory create(javax.inject.Provider contextProvider, javax.inject.Provider fusedLocationProviderClientProvider) {
        return new LocationManager_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(fusedLocationProviderClientProvider));
    }

    public static LocationManager_Factory create(Provider contextProvider, Provider fusedLocationProviderClientProvider) {
        return new LocationManager_Factory(contextProvider, fusedLocationProviderClientProvider);
    }

    public static LocationManager newInstance(Context context, com.google.android.gms.location.FusedLocationProviderClient fusedLocationProviderClient) {
        return new LocationManager(context, fusedLocationProviderClient);
    }

    @Override // dagger.internal.Provider
    public LocationManager get() {
        // Each provider value is cast to its expected type, so a provider yielding another type
        // makes get throw ClassCastException. The Context provider is read before the client
        // provider.
        return newInstance((Context) this.contextProvider.get(), (com.google.android.gms.location.FusedLocationProviderClient) this.fusedLocationProviderClientProvider.get());
    }
}
