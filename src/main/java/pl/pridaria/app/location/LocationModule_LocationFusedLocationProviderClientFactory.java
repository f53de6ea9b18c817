package pl.pridaria.app.location;

import android.content.Context;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.F1_2;

import di.Provider;

import inject.Lazy;

/**
 * Supplies the location client by calling a LocationModule method with a Context taken from the
 * provider.
 */
public final class LocationModule_LocationFusedLocationProviderClientFactory implements Provider {
    private final Provider contextProvider;
    private final LocationModule module;

    public LocationModule_LocationFusedLocationProviderClientFactory(LocationModule module, Provider provider) {
        this.module = module;
        this.contextProvider = provider;
    }

    public static LocationModule_LocationFusedLocationProviderClientFactory create(LocationModule module, Lazy provider) {
        return new LocationModule_LocationFusedLocationProviderClientFactory(module, F1_2.i(provider));
    }

    public static LocationModule_LocationFusedLocationProviderClientFactory create(LocationModule module, Provider provider) {
        return new LocationModule_LocationFusedLocationProviderClientFactory(module, provider);
    }

    /**
     * Static entry point usable without a factory instance. get() routes through it, so both paths
     * pass the module's result to C1_2.i before returning it.
     */
    public static fusedlocation.FusedLocationClient locationFusedLocationProviderClient(LocationModule instance, Context context) {
        fusedlocation.FusedLocationClient fusedLocationClient = instance.locationFusedLocationProviderClient(context);
        C1_2.i(fusedLocationClient);
        return fusedLocationClient;
    }

    @Override // di.Provider
    public fusedlocation.FusedLocationClient get() {
        return locationFusedLocationProviderClient(this.module, (Context) this.contextProvider.get());
    }
}
