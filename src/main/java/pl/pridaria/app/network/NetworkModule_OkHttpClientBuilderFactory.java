/*
 * Supplies the OkHttpClient.Builder that NetworkModule.INSTANCE returns for a logging interceptor
 * and a LogoutInterceptor. get reads both stored providers and passes them to the static
 * okHttpClientBuilder, which delegates to the module and checks the builder for null. The javax
 * create overload converts the providers with Providers.asDaggerProvider; the other stores them
 * unchanged.
 */
package pl.pridaria.app.network;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Provider;


import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_OkHttpClientBuilderFactory implements Factory {

    /**
     * Both providers are held raw. The first must yield an HttpLoggingInterceptor and the second a
     * LogoutInterceptor, or the casts in get throw a ClassCastException.
     */
    private final Provider loggingInterceptorProvider;
    private final Provider logoutInterceptorProvider;

    public NetworkModule_OkHttpClientBuilderFactory(Provider provider, Provider provider2) {
        this.loggingInterceptorProvider = provider;
        this.logoutInterceptorProvider = provider2;
    }

    public static NetworkModule_OkHttpClientBuilderFactory create(javax.inject.Provider provider, javax.inject.Provider provider2) {
        return new NetworkModule_OkHttpClientBuilderFactory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }

    public static NetworkModule_OkHttpClientBuilderFactory create(Provider provider, Provider provider2) {
        return new NetworkModule_OkHttpClientBuilderFactory(provider, provider2);
    }

    @Override
    public OkHttpClient.Builder get() {
        return okHttpClientBuilder((HttpLoggingInterceptor) this.loggingInterceptorProvider.get(), (LogoutInterceptor) this.logoutInterceptorProvider.get());
    }

    /**
     * The module's builder goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static OkHttpClient.Builder okHttpClientBuilder(HttpLoggingInterceptor loggingInterceptor, LogoutInterceptor logoutInterceptor) {
        OkHttpClient.Builder builder = NetworkModule.INSTANCE.okHttpClientBuilder(loggingInterceptor, logoutInterceptor);

        Preconditions.checkNotNullFromProvides(builder);

        return builder;
    }
}
