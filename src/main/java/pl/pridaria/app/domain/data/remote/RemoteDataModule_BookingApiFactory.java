/*
 * Dagger provider for BookingApi, built by calling bookingApi on the stored RemoteDataModule with
 * an ApiClient from its provider. The ApiClient provider may be javax.inject or Dagger, the former
 * wrapped via Providers.asDaggerProvider. Preconditions.checkNotNullFromProvides ensures a null
 * from the module method raises an exception rather than being injected.
 */
package pl.pridaria.app.domain.data.remote;

import api.client.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.api.BookingApi;


public final class RemoteDataModule_BookingApiFactory implements Provider {
    private final Provider apiClientProvider;
    private final RemoteDataModule module;

    public RemoteDataModule_BookingApiFactory(RemoteDataModule remoteDataModule, Provider apiClientProvider) {
        this.module = remoteDataModule;
        this.apiClientProvider = apiClientProvider;
    }

    public static RemoteDataModule_BookingApiFactory create(RemoteDataModule remoteDataModule, javax.inject.Provider apiClientProvider) {
        return new RemoteDataModule_BookingApiFactory(remoteDataModule, Providers.asDaggerProvider(apiClientProvider));
    }

    public static RemoteDataModule_BookingApiFactory create(RemoteDataModule remoteDataModule, Provider apiClientProvider) {
        return new RemoteDataModule_BookingApiFactory(remoteDataModule, apiClientProvider);
    }

    /**
     * Static path that performs the same module call and null check as get, for callers that
     * already hold the module and an ApiClient.
     */
    public static BookingApi bookingApi(RemoteDataModule remoteDataModule, ApiClient apiClient) {
        BookingApi api = remoteDataModule.bookingApi(apiClient);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    @Override // dagger.internal.Provider
    public BookingApi get() {
        // Resolves the ApiClient on every call and invokes the module method again each time; this
        // class caches no BookingApi.
        return bookingApi(this.module, (ApiClient) this.apiClientProvider.get());
    }
}
