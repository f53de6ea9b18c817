/*
 * Supplies an HttpLoggingInterceptor for OkHttp from NetworkModule.INSTANCE. With no inputs or
 * fields, one shared factory instance serves every create call, and get just calls the static
 * loggingInterceptor.
 */
package pl.pridaria.app.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_LoggingInterceptorFactory implements Factory {

    public static NetworkModule_LoggingInterceptorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public HttpLoggingInterceptor get() {
        // Whether repeated calls share one interceptor depends on what the module returns; this
        // factory adds no caching.
        return loggingInterceptor();
    }

    /**
     * A new request to the module on every call; the interceptor goes through Preconditions.checkNotNullFromProvides before it is
     * returned.
     */
    public static HttpLoggingInterceptor loggingInterceptor() {
        HttpLoggingInterceptor interceptor = NetworkModule.INSTANCE.loggingInterceptor();

        Preconditions.checkNotNullFromProvides(interceptor);

        return interceptor;
    }

    public static final class InstanceHolder {
        static final NetworkModule_LoggingInterceptorFactory INSTANCE = new NetworkModule_LoggingInterceptorFactory();

        private InstanceHolder() {
        }
    }
}
