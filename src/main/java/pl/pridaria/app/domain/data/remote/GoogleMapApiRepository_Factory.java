/*
 * Dagger provider for GoogleMapApiRepository, built from the proxy GoogleMapsApi and an Android
 * Context. Both providers are stored at construction, wrapped first when they are javax.inject
 * ones, and resolved only when get runs. newInstance covers callers that already hold both values.
 */
package pl.pridaria.app.domain.data.remote;

import android.content.Context;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.api.proxy.GoogleMapsApi;


public final class GoogleMapApiRepository_Factory implements Provider {
    /**
     * apiProvider supplies the GoogleMapsApi, the first constructor argument of the repository.
     */
    private final Provider apiProvider;
    private final Provider contextProvider;

    public GoogleMapApiRepository_Factory(Provider apiProvider, Provider contextProvider) {
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    public static GoogleMapApiRepository_Factory create(javax.inject.Provider apiProvider, javax.inject.Provider contextProvider) {
        return new GoogleMapApiRepository_Factory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(contextProvider));
    }

    public static GoogleMapApiRepository_Factory create(Provider apiProvider, Provider contextProvider) {
        return new GoogleMapApiRepository_Factory(apiProvider, contextProvider);
    }

    public static GoogleMapApiRepository newInstance(GoogleMapsApi googleMapsApi, Context context) {
        return new GoogleMapApiRepository(googleMapsApi, context);
    }

    @Override // dagger.internal.Provider
    public GoogleMapApiRepository get() {
        // Both values are fetched and cast on every call, so each get returns a separate
        // repository instance.
        return newInstance((GoogleMapsApi) this.apiProvider.get(), (Context) this.contextProvider.get());
    }
}
