package pl.pridaria.app.network;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.F1_2;

import l8.w_2;

import p7.d_2;

import r7.a_2;

import z8.b;

public final class NetworkModule_OkHttpClientBuilderFactory implements d_2 {

    private final d_2 loggingInterceptorProvider;
    private final d_2 logoutInterceptorProvider;

    /**
     * The first provider must yield the logging interceptor and the second the LogoutInterceptor.
     * Wrong order only surfaces as a ClassCastException in get.
     */
    public NetworkModule_OkHttpClientBuilderFactory(d_2 provider, d_2 provider2) {
        this.loggingInterceptorProvider = provider;
        this.logoutInterceptorProvider = provider2;
    }

    public static NetworkModule_OkHttpClientBuilderFactory create(a_2 provider, a_2 provider2) {
        return new NetworkModule_OkHttpClientBuilderFactory(F1_2.i(provider), F1_2.i(provider2));
    }

    public static NetworkModule_OkHttpClientBuilderFactory create(d_2 provider, d_2 provider2) {
        return new NetworkModule_OkHttpClientBuilderFactory(provider, provider2);
    }

    /**
     * A new builder is requested from the module on every call, so callers do not share one
     * instance through this factory.
     */
    @Override
    public w_2 get() {
        return okHttpClientBuilder((b) this.loggingInterceptorProvider.get(), (LogoutInterceptor) this.logoutInterceptorProvider.get());
    }

    /**
     * The module's builder goes through C1_2.i before it is returned.
     */
    public static w_2 okHttpClientBuilder(b loggingInterceptor, LogoutInterceptor logoutInterceptor) {
        w_2 builder = NetworkModule.INSTANCE.okHttpClientBuilder(loggingInterceptor, logoutInterceptor);

        C1_2.i(builder);

        return builder;
    }
}
