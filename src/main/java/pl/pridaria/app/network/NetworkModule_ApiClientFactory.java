package pl.pridaria.app.network;

import api.client.ApiClient;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.F1_2;

import l8.w_2;

import p7.d_2;

import r7.a_2;

public final class NetworkModule_ApiClientFactory implements d_2 {
    private final d_2 backendUrlProvider;

    private final d_2 okHttpClientBuilderProvider;

    private final d_2 cloudflareAuthorizationProvider;

    private final d_2 apiAuthorizationProvider;


    /**
     * Provider order is fixed: backend URL, OkHttp builder, Cloudflare authorization, API
     * authorization. The types are only checked by the casts in get, so a misordered argument
     * fails on the first get rather than at construction.
     */
    public NetworkModule_ApiClientFactory(d_2 provider, d_2 provider2, d_2 provider3, d_2 provider4) {
        this.backendUrlProvider = provider;
        this.okHttpClientBuilderProvider = provider2;
        this.cloudflareAuthorizationProvider = provider3;
        this.apiAuthorizationProvider = provider4;
    }

    /**
     * Every call resolves all four providers and builds a new client through
     * NetworkModule.INSTANCE.
     */
    @Override
    public ApiClient get() {
        return NetworkModule_ApiClientFactory.apiClient((String) this.backendUrlProvider.get(), (w_2) this.okHttpClientBuilderProvider.get(), (CloudflareAuthorization) this.cloudflareAuthorizationProvider.get(), (ApiAuthorization) this.apiAuthorizationProvider.get());
    }

    public static NetworkModule_ApiClientFactory create(a_2 provider, a_2 provider2, a_2 provider3, a_2 provider4) {
        return new NetworkModule_ApiClientFactory(F1_2.i(provider), F1_2.i(provider2), F1_2.i(provider3), F1_2.i(provider4));
    }

    public static NetworkModule_ApiClientFactory create(d_2 provider, d_2 provider2, d_2 provider3, d_2 provider4) {
        return new NetworkModule_ApiClientFactory(provider, provider2, provider3, provider4);
    }

    /**
     * The module's client goes through C1_2.i before it is returned.
     */
    public static ApiClient apiClient(String backendUrl, w_2 okHttpClientBuilder, CloudflareAuthorization cloudflareAuthorization, ApiAuthorization apiAuthorization) {

        ApiClient client = NetworkModule.INSTANCE.apiClient(backendUrl, okHttpClientBuilder, cloudflareAuthorization, apiAuthorization);

        C1_2.i(client);

        return client;
    }

}
