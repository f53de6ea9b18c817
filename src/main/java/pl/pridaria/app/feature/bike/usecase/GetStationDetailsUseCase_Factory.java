/*
 * A Dagger factory for GetStationDetailsUseCase. It stores a PlaceApiRepository provider, under
 * the name bikeApiRepositoryProvider, and a GetStationDetailMapper provider. Each get() turns what
 * they return into a use case through newInstance. Any sharing of the repository or the mapper
 * between use cases comes from those providers.
 */
package pl.pridaria.app.feature.bike.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.remote.PlaceApiRepository;
import pl.pridaria.app.feature.bike.domain.GetStationDetailMapper;

/**
 * Builds a new GetStationDetailsUseCase on every get(), with each dependency read from its provider in constructor
 * order.
 */
public final class GetStationDetailsUseCase_Factory implements Factory<GetStationDetailsUseCase> {
    private final Provider<PlaceApiRepository> bikeApiRepositoryProvider;

    private final Provider<GetStationDetailMapper> mapperProvider;

    public GetStationDetailsUseCase_Factory(
            Provider<PlaceApiRepository> bikeApiRepositoryProvider,
            Provider<GetStationDetailMapper> mapperProvider) {
        this.bikeApiRepositoryProvider = bikeApiRepositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public GetStationDetailsUseCase get() {
        return newInstance(bikeApiRepositoryProvider.get(), mapperProvider.get());
    }

    /**
     * For javax.inject providers: each one is wrapped with Providers.asDaggerProvider before it is
     * stored.
     */
    public static GetStationDetailsUseCase_Factory create(
            javax.inject.Provider<PlaceApiRepository> bikeApiRepositoryProvider,
            javax.inject.Provider<GetStationDetailMapper> mapperProvider) {
        return new GetStationDetailsUseCase_Factory(Providers.asDaggerProvider(bikeApiRepositoryProvider), Providers.asDaggerProvider(mapperProvider));
    }

    /**
     * For providers of Dagger's own type, which are passed on as they are.
     */
    public static GetStationDetailsUseCase_Factory create(
            Provider<PlaceApiRepository> bikeApiRepositoryProvider,
            Provider<GetStationDetailMapper> mapperProvider) {
        return new GetStationDetailsUseCase_Factory(bikeApiRepositoryProvider, mapperProvider);
    }

    /**
     * Lets callers that already have a PlaceApiRepository and a mapper build the use case with no
     * provider.
     */
    public static GetStationDetailsUseCase newInstance(PlaceApiRepository bikeApiRepository, GetStationDetailMapper mapper) {
        return new GetStationDetailsUseCase(bikeApiRepository, mapper);
    }
}
