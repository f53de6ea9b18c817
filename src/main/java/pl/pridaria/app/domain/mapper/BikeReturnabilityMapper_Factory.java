/*
 * Supplies BikeReturnabilityMapper objects to Dagger. create() hands back the single factory kept
 * in InstanceHolder, and each get() call goes through newInstance() to build a new mapper, which
 * takes no dependencies.
 */
package pl.pridaria.app.domain.mapper;

import dagger.internal.Provider;

public final class BikeReturnabilityMapper_Factory implements Provider {

    public static final class InstanceHolder {

        /**
         * Built the first time create() touches InstanceHolder, so every create() call returns
         * this same factory.
         */
        static final BikeReturnabilityMapper_Factory INSTANCE = new BikeReturnabilityMapper_Factory();

        private InstanceHolder() {}
    }

    public static BikeReturnabilityMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BikeReturnabilityMapper newInstance() {
        return new BikeReturnabilityMapper();
    }

    @Override 
    public BikeReturnabilityMapper get() {
        return newInstance();
    }
}
