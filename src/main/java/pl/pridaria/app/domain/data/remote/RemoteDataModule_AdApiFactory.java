package pl.pridaria.app.domain.data.remote;

import api.client.ApiClient;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.F1_2;

import inject.Provider;

import pl.pridaria.api.AdApi;

import di.Lazy;

/**
 * Builds AdApi through the given module instance; this factory keeps no api of its own.
 */
public final class RemoteDataModule_AdApiFactory implements Provider {
    private final Provider apiClientProvider;
    private final RemoteDataModule module;

    public RemoteDataModule_AdApiFactory(RemoteDataModule remoteDataModule, Provider apiClientProvider) {
        this.module = remoteDataModule;
        this.apiClientProvider = apiClientProvider;
    }

    public static RemoteDataModule_AdApiFactory create(RemoteDataModule remoteDataModule, Lazy apiClientProvider) {
        return new RemoteDataModule_AdApiFactory(remoteDataModule, F1_2.i(apiClientProvider));
    }

    public static RemoteDataModule_AdApiFactory create(RemoteDataModule remoteDataModule, Provider apiClientProvider) {
        return new RemoteDataModule_AdApiFactory(remoteDataModule, apiClientProvider);
    }

    /**
     * Whether the same AdApi is reused depends on module.adApi, since this method asks for one on
     * every call.
     */
    public static AdApi adApi(RemoteDataModule remoteDataModule, ApiClient apiClient) {
        AdApi api = remoteDataModule.adApi(apiClient);
        C1_2.i(api);
        return api;
    }

    @Override // inject.Provider
    public AdApi get() {
        return adApi(this.module, (ApiClient) this.apiClientProvider.get());
    }
}
