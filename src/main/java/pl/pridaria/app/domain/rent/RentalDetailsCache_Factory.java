/*
 * Supplies RentalDetailsCache objects with no dependencies. create() returns the single
 * InstanceHolder factory, and each get() builds a new cache, so this class never shares one cache
 * across calls.
 */
package pl.pridaria.app.domain.rent;

import dagger.internal.Provider;

public final class RentalDetailsCache_Factory implements Provider {

    public static final class InstanceHolder {

        static final RentalDetailsCache_Factory INSTANCE = new RentalDetailsCache_Factory();

        private InstanceHolder() {}
    }

    public static RentalDetailsCache_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RentalDetailsCache newInstance() {
        return new RentalDetailsCache();
    }

    @Override 
    public RentalDetailsCache get() {
        return newInstance();
    }
}
