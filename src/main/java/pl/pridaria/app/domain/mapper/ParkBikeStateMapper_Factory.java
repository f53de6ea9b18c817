/*
 * Provides ParkBikeStateMapper objects. create() returns one shared factory, and each get() call
 * goes through newInstance(), so no two calls return the same mapper.
 */
package pl.pridaria.app.domain.mapper;

import dagger.internal.Provider;

public final class ParkBikeStateMapper_Factory implements Provider {

    public static final class InstanceHolder {

        /**
         * The factory has no fields, so this one instance serves every caller.
         */
        static final ParkBikeStateMapper_Factory INSTANCE = new ParkBikeStateMapper_Factory();

        private InstanceHolder() {}
    }

    public static ParkBikeStateMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ParkBikeStateMapper newInstance() {
        return new ParkBikeStateMapper();
    }

    @Override 
    public ParkBikeStateMapper get() {
        return newInstance();
    }
}
