/*
 * Dagger provider for the proxy BikeApi, obtained by calling bikeApi on the stored
 * RemoteDataModule with an ApiClient resolved from its provider. The module instance is fixed at
 * creation, while the ApiClient is looked up again on each request.
 * Preconditions.checkNotNullFromProvides turns a null result from the module into an exception
 * instead of a null dependency.
 */
package pl.pridaria.app.domain.data.remote;

import api.client.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.api.proxy.BikeApi;


public final class RemoteDataModule_BikeApiFactory implements Provider {
    private final Provider apiClientProvider;
    private final RemoteDataModule module;

    public RemoteDataModule_BikeApiFactory(RemoteDataModule remoteDataModule, Provider apiClientProvider) {
        this.module = remoteDataModule;
        this.apiClientProvider = apiClientProvider;
    }

    public static RemoteDataModule_BikeApiFactory create(RemoteDataModule remoteDataModule, javax.inject.Provider apiClientProvider) {
        return new RemoteDataModule_BikeApiFactory(remoteDataModule, Providers.asDaggerProvider(apiClientProvider));
    }

    public static RemoteDataModule_BikeApiFactory create(RemoteDataModule remoteDataModule, Provider apiClientProvider) {
        return new RemoteDataModule_BikeApiFactory(remoteDataModule, apiClientProvider);
    }

    /**
     * Shared by get and by direct callers, so the null check applies whichever path is used.
     */
    public static BikeApi bikeApi(RemoteDataModule remoteDataModule, ApiClient apiClient) {
        BikeApi api = remoteDataModule.bikeApi(apiClient);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    @Override // dagger.internal.Provider
    public BikeApi get() {
        // A fresh ApiClient lookup and module call happen on every invocation; any reuse of the
        // BikeApi depends on the module method or the client provider, not on this class.
        return bikeApi(this.module, (ApiClient) this.apiClientProvider.get());
    }
}
