package pl.pridaria.app.domain.data.remote;

import android.content.Context;

import com.google.android.gms.internal.measurement.F1_2;

import inject.Provider;

import pl.pridaria.api.proxy.GoogleMapsApi;

import di.Lazy;

/**
 * Each get() builds a new GoogleMapApiRepository; nothing is cached here.
 */
public final class GoogleMapApiRepository_Factory implements Provider {
    private final Provider apiProvider;
    private final Provider contextProvider;

    /**
     * The api comes first and the context second. Both providers are untyped, so a swap surfaces
     * only at the casts in get().
     */
    public GoogleMapApiRepository_Factory(Provider apiProvider, Provider contextProvider) {
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    public static GoogleMapApiRepository_Factory create(Lazy apiProvider, Lazy contextProvider) {
        return new GoogleMapApiRepository_Factory(F1_2.i(apiProvider), F1_2.i(contextProvider));
    }

    public static GoogleMapApiRepository_Factory create(Provider apiProvider, Provider contextProvider) {
        return new GoogleMapApiRepository_Factory(apiProvider, contextProvider);
    }

    public static GoogleMapApiRepository newInstance(GoogleMapsApi googleMapsApi, Context context) {
        return new GoogleMapApiRepository(googleMapsApi, context);
    }

    @Override // inject.Provider
    public GoogleMapApiRepository get() {
        return newInstance((GoogleMapsApi) this.apiProvider.get(), (Context) this.contextProvider.get());
    }
}
