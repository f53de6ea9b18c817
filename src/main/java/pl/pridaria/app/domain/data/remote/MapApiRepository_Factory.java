/*
 * Dagger provider for MapApiRepository, combining MapApi, the FlexzoneApi from the proxy model
 * package, and ConfigApi. The create overloads take javax.inject or Dagger providers, wrapping the
 * former with Providers.asDaggerProvider. The providers are resolved only inside get, which
 * delegates to newInstance and yields a new repository every time.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.api.ConfigApi;
import pl.pridaria.api.MapApi;
import pl.pridaria.api.proxy.model.FlexzoneApi;


public final class MapApiRepository_Factory implements Provider {
    /**
     * The fields are alphabetical, but the constructor, both create overloads and newInstance all
     * use the order mapApi, flexzoneApi, configApi; since every parameter is a raw Provider, a
     * swap would surface only as a ClassCastException in get.
     */
    private final Provider configApiProvider;
    private final Provider flexzoneApiProvider;
    private final Provider mapApiProvider;

    public MapApiRepository_Factory(Provider mapApiProvider, Provider flexzoneApiProvider, Provider configApiProvider) {
        this.mapApiProvider = mapApiProvider;
        this.flexzoneApiProvider = flexzoneApiProvider;
        this.configApiProvider = configApiProvider;
    }

    public static MapApiRepository_Factory create(javax.inject.Provider mapApiProvider, javax.inject.Provider flexzoneApiProvider, javax.inject.Provider configApiProvider) {
        return new MapApiRepository_Factory(Providers.asDaggerProvider(mapApiProvider), Providers.asDaggerProvider(flexzoneApiProvider), Providers.asDaggerProvider(configApiProvider));
    }

    public static MapApiRepository_Factory create(Provider mapApiProvider, Provider flexzoneApiProvider, Provider configApiProvider) {
        return new MapApiRepository_Factory(mapApiProvider, flexzoneApiProvider, configApiProvider);
    }

    public static MapApiRepository newInstance(MapApi mapApi, FlexzoneApi flexzoneApi, ConfigApi configApi) {
        return new MapApiRepository(mapApi, flexzoneApi, configApi);
    }

    @Override // dagger.internal.Provider
    public MapApiRepository get() {
        // The three dependencies are resolved in constructor order on each call; nothing is cached
        // here.
        return newInstance((MapApi) this.mapApiProvider.get(), (FlexzoneApi) this.flexzoneApiProvider.get(), (ConfigApi) this.configApiProvider.get());
    }
}
