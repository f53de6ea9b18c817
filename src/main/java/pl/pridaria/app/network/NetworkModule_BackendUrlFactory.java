package pl.pridaria.app.network;

import com.google.android.gms.internal.measurement.C1_2;

import p7.d_2;

public final class NetworkModule_BackendUrlFactory implements d_2 {
    /**
     * Always returns the one shared factory instance from InstanceHolder.
     */
    public static NetworkModule_BackendUrlFactory create() {
        return NetworkModule_BackendUrlFactory.InstanceHolder.INSTANCE;
    }


    @Override
    public String get() {
        return NetworkModule_BackendUrlFactory.backendUrl();
    }

    /**
     * Asks the module for the URL on every call; the result goes through C1_2.i before it is
     * returned.
     */
    public static String backendUrl() {
        String str = NetworkModule.INSTANCE.backendUrl();

        C1_2.i(str);

        return str;
    }

    public static final class InstanceHolder {

        static final NetworkModule_BackendUrlFactory INSTANCE = new NetworkModule_BackendUrlFactory();

        private InstanceHolder() {
        }
    }
}
