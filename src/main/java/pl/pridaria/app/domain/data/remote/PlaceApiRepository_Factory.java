/*
 * Dagger provider for PlaceApiRepository, built from a PlaceApi and a UserSource. The providers
 * are held as given, or wrapped via Providers.asDaggerProvider when they are javax.inject
 * providers, and they are queried only when get runs. newInstance lets a caller holding both
 * dependencies build the repository directly.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.api.PlaceApi;
import pl.pridaria.app.domain.user.UserSource;


public final class PlaceApiRepository_Factory implements Provider {
    private final Provider placeApiProvider;
    private final Provider userSourceProvider;

    public PlaceApiRepository_Factory(Provider placeApiProvider, Provider userSourceProvider) {
        this.placeApiProvider = placeApiProvider;
        this.userSourceProvider = userSourceProvider;
    }

    public static PlaceApiRepository_Factory create(javax.inject.Provider placeApiProvider, javax.inject.Provider userSourceProvider) {
        return new PlaceApiRepository_Factory(Providers.asDaggerProvider(placeApiProvider), Providers.asDaggerProvider(userSourceProvider));
    }

    public static PlaceApiRepository_Factory create(Provider placeApiProvider, Provider userSourceProvider) {
        return new PlaceApiRepository_Factory(placeApiProvider, userSourceProvider);
    }

    public static PlaceApiRepository newInstance(PlaceApi placeApi, UserSource userSource) {
        return new PlaceApiRepository(placeApi, userSource);
    }

    @Override // dagger.internal.Provider
    public PlaceApiRepository get() {
        // Each call resolves both providers and casts them, so a wrongly typed binding fails here;
        // a new repository is returned every time.
        return newInstance((PlaceApi) this.placeApiProvider.get(), (UserSource) this.userSourceProvider.get());
    }
}
