/*
 * Supplies a CloudflareAuthorization that needs no inputs. create always returns the one shared
 * factory held in InstanceHolder, while get builds a new instance on every call.
 */
package pl.pridaria.app.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CloudflareAuthorization_Factory implements Factory {
    public static CloudflareAuthorization_Factory create() {
        return CloudflareAuthorization_Factory.InstanceHolder.INSTANCE;
    }

    @Override
    public CloudflareAuthorization get() {
        return CloudflareAuthorization_Factory.newInstance();
    }


    public static CloudflareAuthorization newInstance() {
        return new CloudflareAuthorization();
    }

    /**
     * The nested holder class creates the shared factory on first access, which happens through
     * create.
     */
    public static final class InstanceHolder {
        static final CloudflareAuthorization_Factory INSTANCE = new CloudflareAuthorization_Factory();

        private InstanceHolder() {
        }
    }

}
