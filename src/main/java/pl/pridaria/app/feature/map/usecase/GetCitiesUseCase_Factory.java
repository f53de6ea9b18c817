package pl.pridaria.app.feature.map.usecase;

import com.google.android.gms.internal.measurement.F1_2;

import provider.Provider;

import pl.pridaria.app.domain.data.MapRepository;

import lazy.Lazy;

/**
 * No caching: every get() returns a new GetCitiesUseCase around whatever MapRepository the
 * provider yields.
 */
public final class GetCitiesUseCase_Factory implements Provider {
    private final Provider repositoryProvider;

    public GetCitiesUseCase_Factory(Provider provider) {
        this.repositoryProvider = provider;
    }

    /**
     * The Lazy goes through F1_2.i to become the Provider argument.
     */
    public static GetCitiesUseCase_Factory create(Lazy lazy) {
        return new GetCitiesUseCase_Factory(F1_2.i(lazy));
    }

    public static GetCitiesUseCase newInstance(MapRepository mapRepository) {
        return new GetCitiesUseCase(mapRepository);
    }

    @Override
    public GetCitiesUseCase get() {
        return newInstance((MapRepository) this.repositoryProvider.get());
    }

    public static GetCitiesUseCase_Factory create(Provider provider) {
        return new GetCitiesUseCase_Factory(provider);
    }
}
