package pl.pridaria.app.feature.map.usecase;

import com.google.android.gms.internal.measurement.F1_2;

import provider.Provider;

import pl.pridaria.app.domain.data.MapRepository;

import lazy.Lazy;

/**
 * Every get() builds a new GetLocationsUseCase from the MapRepository the provider yields at that
 * moment.
 */
public final class GetLocationsUseCase_Factory implements Provider {
    private final Provider repositoryProvider;

    public GetLocationsUseCase_Factory(Provider provider) {
        this.repositoryProvider = provider;
    }

    /**
     * F1_2.i adapts the Lazy to the Provider argument.
     */
    public static GetLocationsUseCase_Factory create(Lazy lazy) {
        return new GetLocationsUseCase_Factory(F1_2.i(lazy));
    }

    public static GetLocationsUseCase newInstance(MapRepository mapRepository) {
        return new GetLocationsUseCase(mapRepository);
    }

    @Override
    public GetLocationsUseCase get() {
        return newInstance((MapRepository) this.repositoryProvider.get());
    }

    public static GetLocationsUseCase_Factory create(Provider provider) {
        return new GetLocationsUseCase_Factory(provider);
    }
}
