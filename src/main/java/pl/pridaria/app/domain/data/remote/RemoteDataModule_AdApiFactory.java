/*
 * Dagger provider for AdApi that delegates to the adApi method of the RemoteDataModule instance it
 * was given, passing in the ApiClient from its provider. Preconditions.checkNotNullFromProvides
 * throws if that module method returns null, so a consumer is never handed a null AdApi.
 */
package pl.pridaria.app.domain.data.remote;

import api.client.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.api.AdApi;


public final class RemoteDataModule_AdApiFactory implements Provider {
    private final Provider apiClientProvider;
    private final RemoteDataModule module;

    public RemoteDataModule_AdApiFactory(RemoteDataModule remoteDataModule, Provider apiClientProvider) {
        this.module = remoteDataModule;
        this.apiClientProvider = apiClientProvider;
    }

    public static RemoteDataModule_AdApiFactory create(RemoteDataModule remoteDataModule, javax.inject.Provider apiClientProvider) {
        return new RemoteDataModule_AdApiFactory(remoteDataModule, Providers.asDaggerProvider(apiClientProvider));
    }

    public static RemoteDataModule_AdApiFactory create(RemoteDataModule remoteDataModule, Provider apiClientProvider) {
        return new RemoteDataModule_AdApiFactory(remoteDataModule, apiClientProvider);
    }

    /**
     * Static form usable without a factory instance; it applies the same null check, so callers
     * going through this path get the same guarantee as callers of get.
     */
    public static AdApi adApi(RemoteDataModule remoteDataModule, ApiClient apiClient) {
        AdApi api = remoteDataModule.adApi(apiClient);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    @Override // dagger.internal.Provider
    public AdApi get() {
        // The ApiClient is fetched and the module method runs on every call, so this class itself
        // caches nothing.
        return adApi(this.module, (ApiClient) this.apiClientProvider.get());
    }
}
