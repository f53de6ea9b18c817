package pl.pridaria.app.feature.bike.data;

import dagger.internal.Factory;

/**
 * OpenFrameLockDataMapper has no dependencies: one shared factory builds a new instance on every get().
 */
public final class OpenFrameLockDataMapper_Factory implements Factory<OpenFrameLockDataMapper> {
    @Override
    public OpenFrameLockDataMapper get() {
        return newInstance();
    }

    public static OpenFrameLockDataMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OpenFrameLockDataMapper newInstance() {
        return new OpenFrameLockDataMapper();
    }

    private static final class InstanceHolder {
        private static final OpenFrameLockDataMapper_Factory INSTANCE = new OpenFrameLockDataMapper_Factory();
    }
}
