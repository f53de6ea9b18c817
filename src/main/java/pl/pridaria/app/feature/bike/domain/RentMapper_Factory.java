package pl.pridaria.app.feature.bike.domain;

import dagger.internal.Factory;

/**
 * RentMapper has no dependencies: one shared factory builds a new instance on every get().
 */
public final class RentMapper_Factory implements Factory<RentMapper> {
    @Override
    public RentMapper get() {
        return newInstance();
    }

    public static RentMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RentMapper newInstance() {
        return new RentMapper();
    }

    private static final class InstanceHolder {
        private static final RentMapper_Factory INSTANCE = new RentMapper_Factory();
    }
}
