package pl.pridaria.app.feature.bike.domain;

import dagger.internal.Factory;

/**
 * BikeDetailsMapper has no dependencies: one shared factory builds a new instance on every get().
 */
public final class BikeDetailsMapper_Factory implements Factory<BikeDetailsMapper> {
    @Override
    public BikeDetailsMapper get() {
        return newInstance();
    }

    public static BikeDetailsMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BikeDetailsMapper newInstance() {
        return new BikeDetailsMapper();
    }

    private static final class InstanceHolder {
        private static final BikeDetailsMapper_Factory INSTANCE = new BikeDetailsMapper_Factory();
    }
}
