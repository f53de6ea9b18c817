package pl.pridaria.app.domain.data.remote;

import api.client.ApiClient;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.F1_2;

import inject.Provider;

import pl.pridaria.api.BookingApi;

import di.Lazy;

/**
 * Builds BookingApi through the given module instance; this factory keeps no api of its own.
 */
public final class RemoteDataModule_BookingApiFactory implements Provider {
    private final Provider apiClientProvider;
    private final RemoteDataModule module;

    public RemoteDataModule_BookingApiFactory(RemoteDataModule remoteDataModule, Provider apiClientProvider) {
        this.module = remoteDataModule;
        this.apiClientProvider = apiClientProvider;
    }

    public static RemoteDataModule_BookingApiFactory create(RemoteDataModule remoteDataModule, Lazy apiClientProvider) {
        return new RemoteDataModule_BookingApiFactory(remoteDataModule, F1_2.i(apiClientProvider));
    }

    public static RemoteDataModule_BookingApiFactory create(RemoteDataModule remoteDataModule, Provider apiClientProvider) {
        return new RemoteDataModule_BookingApiFactory(remoteDataModule, apiClientProvider);
    }

    /**
     * Whether the same BookingApi is reused depends on module.bookingApi, since this method asks
     * for one on every call.
     */
    public static BookingApi bookingApi(RemoteDataModule remoteDataModule, ApiClient apiClient) {
        BookingApi api = remoteDataModule.bookingApi(apiClient);
        C1_2.i(api);
        return api;
    }

    @Override // inject.Provider
    public BookingApi get() {
        return bookingApi(this.module, (ApiClient) this.apiClientProvider.get());
    }
}
