/*
 * Supplies an ApiClient that NetworkModule.INSTANCE builds from four inputs: the backend URL, an
 * OkHttpClient.Builder, a CloudflareAuthorization and an ApiAuthorization. get reads the four
 * stored providers in that order and hands the values to the static apiClient, which delegates to
 * the module and checks the result for null. Other factories in this package produce each of those
 * four input types.
 */
package pl.pridaria.app.network;

import api.client.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Provider;


public final class NetworkModule_ApiClientFactory implements Factory {
    private final Provider backendUrlProvider;

    private final Provider okHttpClientBuilderProvider;

    private final Provider cloudflareAuthorizationProvider;

    private final Provider apiAuthorizationProvider;


    /**
     * Argument order must match the fields: URL, builder, Cloudflare authorization, API
     * authorization. Swapping two providers still compiles because the type is raw, but get then
     * fails with a ClassCastException.
     */
    public NetworkModule_ApiClientFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.backendUrlProvider = provider;
        this.okHttpClientBuilderProvider = provider2;
        this.cloudflareAuthorizationProvider = provider3;
        this.apiAuthorizationProvider = provider4;
    }

    @Override
    public ApiClient get() {
        return NetworkModule_ApiClientFactory.apiClient((String) this.backendUrlProvider.get(), (OkHttpClient.Builder) this.okHttpClientBuilderProvider.get(), (CloudflareAuthorization) this.cloudflareAuthorizationProvider.get(), (ApiAuthorization) this.apiAuthorizationProvider.get());
    }

    public static NetworkModule_ApiClientFactory create(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4) {
        return new NetworkModule_ApiClientFactory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3), Providers.asDaggerProvider(provider4));
    }

    public static NetworkModule_ApiClientFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new NetworkModule_ApiClientFactory(provider, provider2, provider3, provider4);
    }

    /**
     * The module's client goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ApiClient apiClient(String backendUrl, OkHttpClient.Builder okHttpClientBuilder, CloudflareAuthorization cloudflareAuthorization, ApiAuthorization apiAuthorization) {

        // Uses the module's singleton INSTANCE, so the factory holds no module object of its own.
        ApiClient client = NetworkModule.INSTANCE.apiClient(backendUrl, okHttpClientBuilder, cloudflareAuthorization, apiAuthorization);

        Preconditions.checkNotNullFromProvides(client);

        return client;
    }

}
