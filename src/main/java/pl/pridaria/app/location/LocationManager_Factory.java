package pl.pridaria.app.location;

import android.content.Context;

import com.google.android.gms.internal.measurement.F1_2;

import di.Provider;

import inject.Lazy;

/**
 * Builds a new LocationManager on every get(). Both dependencies are fetched from their providers
 * on each call.
 */
public final class LocationManager_Factory implements Provider {
    private final Provider contextProvider;
    private final Provider fusedLocationProviderClientProvider;

    public LocationManager_Factory(Provider contextProvider, Provider fusedLocationProviderClientProvider) {
        this.contextProvider = contextProvider;
        this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    }

    /**
     * Each Lazy argument is adapted with F1_2.i, so the instance only ever holds Providers.
     */
    public static LocationManager_Factory create(Lazy contextProvider, Lazy fusedLocationProviderClientProvider) {
        return new LocationManager_Factory(F1_2.i(contextProvider), F1_2.i(fusedLocationProviderClientProvider));
    }

    public static LocationManager_Factory create(Provider contextProvider, Provider fusedLocationProviderClientProvider) {
        return new LocationManager_Factory(contextProvider, fusedLocationProviderClientProvider);
    }

    public static LocationManager newInstance(Context context, fusedlocation.FusedLocationClient fusedLocationProviderClient) {
        return new LocationManager(context, fusedLocationProviderClient);
    }

    @Override // di.Provider
    public LocationManager get() {
        // The Context is resolved before the location client. Each cast throws ClassCastException
        // on a mismatched binding.
        return newInstance((Context) this.contextProvider.get(), (fusedlocation.FusedLocationClient) this.fusedLocationProviderClientProvider.get());
    }
}
