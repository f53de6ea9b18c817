/*
 * Supplies a FusedLocationProviderClient to Dagger by calling
 * LocationModule.locationFusedLocationProviderClient with a Context from the stored provider. The
 * module and the Context provider are fixed at construction. The module method runs afresh on each
 * get, and its result is checked for null before it is returned.
 */
package pl.pridaria.app.location;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import dagger.internal.Provider;


public final class LocationModule_LocationFusedLocationProviderClientFactory implements Provider {
    private final Provider contextProvider;
    /**
     * Supplied by the caller of create. Every get call uses this same module instance.
     */
    private final LocationModule module;

    public LocationModule_LocationFusedLocationProviderClientFactory(LocationModule module, Provider provider) {
        this.module = module;
        this.contextProvider = provider;
    }

    /**
     * This overload wraps the Context provider with Providers.asDaggerProvider; the module is
     * passed through unchanged.
     */
    public static LocationModule_LocationFusedLocationProviderClientFactory create(LocationModule module, javax.inject.Provider provider) {
        return new LocationModule_LocationFusedLocationProviderClientFactory(module, Providers.asDaggerProvider(provider));
    }

    public static LocationModule_LocationFusedLocationProviderClientFactory create(LocationModule module, Provider provider) {
        return new LocationModule_LocationFusedLocationProviderClientFactory(module, provider);
    }

    /**
     * Static entry point usable without a factory instance. get() routes through it, so both paths
     * pass the module's result to Preconditions.checkNotNullFromProvides before returning it.
     */
    public static com.google.android.gms.location.FusedLocationProviderClient locationFusedLocationProviderClient(LocationModule instance, Context context) {
        com.google.android.gms.location.FusedLocationProviderClient fusedLocationClient = instance.locationFusedLocationProviderClient(context);
        // A null client from the module makes this call throw instead of being returned.
        Preconditions.checkNotNullFromProvides(fusedLocationClient);
        return fusedLocationClient;
    }

    @Override // dagger.internal.Provider
    public com.google.android.gms.location.FusedLocationProviderClient get() {
        return locationFusedLocationProviderClient(this.module, (Context) this.contextProvider.get());
    }
}
