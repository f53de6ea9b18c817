package pl.pridaria.app.domain.data.remote;

import api.client.ApiClient;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.F1_2;

import inject.Provider;

import pl.pridaria.api.proxy.BikeApi;

import di.Lazy;

/**
 * Builds BikeApi through the given module instance; this factory keeps no api of its own.
 */
public final class RemoteDataModule_BikeApiFactory implements Provider {
    private final Provider apiClientProvider;
    private final RemoteDataModule module;

    public RemoteDataModule_BikeApiFactory(RemoteDataModule remoteDataModule, Provider apiClientProvider) {
        this.module = remoteDataModule;
        this.apiClientProvider = apiClientProvider;
    }

    public static RemoteDataModule_BikeApiFactory create(RemoteDataModule remoteDataModule, Lazy apiClientProvider) {
        return new RemoteDataModule_BikeApiFactory(remoteDataModule, F1_2.i(apiClientProvider));
    }

    public static RemoteDataModule_BikeApiFactory create(RemoteDataModule remoteDataModule, Provider apiClientProvider) {
        return new RemoteDataModule_BikeApiFactory(remoteDataModule, apiClientProvider);
    }

    /**
     * Whether the same BikeApi is reused depends on module.bikeApi, since this method asks for one
     * on every call.
     */
    public static BikeApi bikeApi(RemoteDataModule remoteDataModule, ApiClient apiClient) {
        BikeApi api = remoteDataModule.bikeApi(apiClient);
        C1_2.i(api);
        return api;
    }

    @Override // inject.Provider
    public BikeApi get() {
        return bikeApi(this.module, (ApiClient) this.apiClientProvider.get());
    }
}
