/*
 * A Dagger factory that holds a BikeApiRepository provider and a BikeDetailsMapper provider, both
 * set once at construction. On each get() it passes what they return to newInstance. Whether use
 * cases share one repository or mapper is decided by those providers, not here.
 */
package pl.pridaria.app.feature.bike.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.remote.BikeApiRepository;
import pl.pridaria.app.feature.bike.domain.BikeDetailsMapper;

/**
 * Builds a new GetBikeDetailsUseCase on every get(), with each dependency read from its provider in constructor
 * order.
 */
public final class GetBikeDetailsUseCase_Factory implements Factory<GetBikeDetailsUseCase> {
    private final Provider<BikeApiRepository> bikeApiRepositoryProvider;

    private final Provider<BikeDetailsMapper> mapperProvider;

    public GetBikeDetailsUseCase_Factory(
            Provider<BikeApiRepository> bikeApiRepositoryProvider,
            Provider<BikeDetailsMapper> mapperProvider) {
        this.bikeApiRepositoryProvider = bikeApiRepositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public GetBikeDetailsUseCase get() {
        return newInstance(bikeApiRepositoryProvider.get(), mapperProvider.get());
    }

    /**
     * For javax.inject providers: each is wrapped with Providers.asDaggerProvider before the
     * constructor stores it.
     */
    public static GetBikeDetailsUseCase_Factory create(
            javax.inject.Provider<BikeApiRepository> bikeApiRepositoryProvider,
            javax.inject.Provider<BikeDetailsMapper> mapperProvider) {
        return new GetBikeDetailsUseCase_Factory(Providers.asDaggerProvider(bikeApiRepositoryProvider), Providers.asDaggerProvider(mapperProvider));
    }

    /**
     * For providers already of Dagger's own Provider type, which are stored as given.
     */
    public static GetBikeDetailsUseCase_Factory create(
            Provider<BikeApiRepository> bikeApiRepositoryProvider,
            Provider<BikeDetailsMapper> mapperProvider) {
        return new GetBikeDetailsUseCase_Factory(bikeApiRepositoryProvider, mapperProvider);
    }

    /**
     * Calls the constructor directly, so callers that already hold both dependencies can build a
     * use case without any provider.
     */
    public static GetBikeDetailsUseCase newInstance(BikeApiRepository bikeApiRepository, BikeDetailsMapper mapper) {
        return new GetBikeDetailsUseCase(bikeApiRepository, mapper);
    }
}
