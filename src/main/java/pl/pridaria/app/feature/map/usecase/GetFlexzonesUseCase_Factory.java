package pl.pridaria.app.feature.map.usecase;

import com.google.android.gms.internal.measurement.F1_2;

import provider.Provider;

import pl.pridaria.app.domain.data.MapRepository;

import lazy.Lazy;

/**
 * Every get() builds a new GetFlexzonesUseCase; the MapRepository is fetched per call, not held by
 * the factory.
 */
public final class GetFlexzonesUseCase_Factory implements Provider {
    private final Provider repositoryProvider;

    public GetFlexzonesUseCase_Factory(Provider provider) {
        this.repositoryProvider = provider;
    }

    /**
     * F1_2.i turns the Lazy into the Provider the constructor needs.
     */
    public static GetFlexzonesUseCase_Factory create(Lazy lazy) {
        return new GetFlexzonesUseCase_Factory(F1_2.i(lazy));
    }

    public static GetFlexzonesUseCase newInstance(MapRepository mapRepository) {
        return new GetFlexzonesUseCase(mapRepository);
    }

    @Override
    public GetFlexzonesUseCase get() {
        return newInstance((MapRepository) this.repositoryProvider.get());
    }

    public static GetFlexzonesUseCase_Factory create(Provider provider) {
        return new GetFlexzonesUseCase_Factory(provider);
    }
}
