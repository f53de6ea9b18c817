/*
 * Supplies the backend URL string from NetworkModule.INSTANCE. The factory has no state, so create
 * always returns the single instance in InstanceHolder, and get defers to the static backendUrl.
 */
package pl.pridaria.app.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkModule_BackendUrlFactory implements Factory {
    public static NetworkModule_BackendUrlFactory create() {
        return NetworkModule_BackendUrlFactory.InstanceHolder.INSTANCE;
    }


    @Override
    public String get() {
        return NetworkModule_BackendUrlFactory.backendUrl();
    }

    /**
     * Asks the module for the URL on every call; the result goes through Preconditions.checkNotNullFromProvides before it is
     * returned.
     */
    public static String backendUrl() {
        String str = NetworkModule.INSTANCE.backendUrl();

        Preconditions.checkNotNullFromProvides(str);

        return str;
    }

    public static final class InstanceHolder {

        /**
         * Created on first use of InstanceHolder, which happens on the first create call.
         */
        static final NetworkModule_BackendUrlFactory INSTANCE = new NetworkModule_BackendUrlFactory();

        private InstanceHolder() {
        }
    }
}
