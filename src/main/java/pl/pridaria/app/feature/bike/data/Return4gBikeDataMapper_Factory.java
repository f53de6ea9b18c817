package pl.pridaria.app.feature.bike.data;

import dagger.internal.Factory;

/**
 * Return4gBikeDataMapper has no dependencies: one shared factory builds a new instance on every get().
 */
public final class Return4gBikeDataMapper_Factory implements Factory<Return4gBikeDataMapper> {
    @Override
    public Return4gBikeDataMapper get() {
        return newInstance();
    }

    public static Return4gBikeDataMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Return4gBikeDataMapper newInstance() {
        return new Return4gBikeDataMapper();
    }

    private static final class InstanceHolder {
        private static final Return4gBikeDataMapper_Factory INSTANCE = new Return4gBikeDataMapper_Factory();
    }
}
