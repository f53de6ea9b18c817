package pl.pridaria.app.network;

import com.google.android.gms.internal.measurement.C1_2;

import p7.d_2;

import z8.b;

public final class NetworkModule_LoggingInterceptorFactory implements d_2 {

    /**
     * Always returns the one shared factory instance from InstanceHolder.
     */
    public static NetworkModule_LoggingInterceptorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public b get() {
        return loggingInterceptor();
    }

    /**
     * A new request to the module on every call; the interceptor goes through C1_2.i before it is
     * returned.
     */
    public static b loggingInterceptor() {
        b interceptor = NetworkModule.INSTANCE.loggingInterceptor();

        C1_2.i(interceptor);

        return interceptor;
    }

    public static final class InstanceHolder {
        static final NetworkModule_LoggingInterceptorFactory INSTANCE = new NetworkModule_LoggingInterceptorFactory();

        private InstanceHolder() {
        }
    }
}
