package pl.pridaria.app.feature.bike.domain;

import dagger.internal.Factory;

/**
 * GetStationDetailMapper has no dependencies: one shared factory builds a new instance on every get().
 */
public final class GetStationDetailMapper_Factory implements Factory<GetStationDetailMapper> {
    @Override
    public GetStationDetailMapper get() {
        return newInstance();
    }

    public static GetStationDetailMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GetStationDetailMapper newInstance() {
        return new GetStationDetailMapper();
    }

    private static final class InstanceHolder {
        private static final GetStationDetailMapper_Factory INSTANCE = new GetStationDetailMapper_Factory();
    }
}
