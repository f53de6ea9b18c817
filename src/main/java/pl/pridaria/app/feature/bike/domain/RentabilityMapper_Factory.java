package pl.pridaria.app.feature.bike.domain;

import dagger.internal.Factory;

/**
 * RentabilityMapper has no dependencies: one shared factory builds a new instance on every get().
 */
public final class RentabilityMapper_Factory implements Factory<RentabilityMapper> {
    @Override
    public RentabilityMapper get() {
        return newInstance();
    }

    public static RentabilityMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RentabilityMapper newInstance() {
        return new RentabilityMapper();
    }

    private static final class InstanceHolder {
        private static final RentabilityMapper_Factory INSTANCE = new RentabilityMapper_Factory();
    }
}
