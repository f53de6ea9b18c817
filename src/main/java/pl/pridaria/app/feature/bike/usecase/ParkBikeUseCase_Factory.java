/*
 * A Dagger factory that keeps a BikeRepository provider and a ParkBikeStateMapper provider from
 * construction. Each get() hands their values to newInstance. That mapper gives Success for any
 * park reply and Failure with the code for every error.
 */
package pl.pridaria.app.feature.bike.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.BikeRepository;
import pl.pridaria.app.domain.mapper.ParkBikeStateMapper;

/**
 * Builds a new ParkBikeUseCase on every get(), with each dependency read from its provider in constructor
 * order.
 */
public final class ParkBikeUseCase_Factory implements Factory<ParkBikeUseCase> {
    private final Provider<BikeRepository> repositoryProvider;

    private final Provider<ParkBikeStateMapper> mapperProvider;

    public ParkBikeUseCase_Factory(
            Provider<BikeRepository> repositoryProvider,
            Provider<ParkBikeStateMapper> mapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public ParkBikeUseCase get() {
        return newInstance(repositoryProvider.get(), mapperProvider.get());
    }

    /**
     * For javax.inject providers: each goes through Providers.asDaggerProvider before it is
     * stored.
     */
    public static ParkBikeUseCase_Factory create(
            javax.inject.Provider<BikeRepository> repositoryProvider,
            javax.inject.Provider<ParkBikeStateMapper> mapperProvider) {
        return new ParkBikeUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(mapperProvider));
    }

    /**
     * For Dagger providers, which are used as given.
     */
    public static ParkBikeUseCase_Factory create(
            Provider<BikeRepository> repositoryProvider,
            Provider<ParkBikeStateMapper> mapperProvider) {
        return new ParkBikeUseCase_Factory(repositoryProvider, mapperProvider);
    }

    /**
     * Constructor call for callers that have both dependencies at hand.
     */
    public static ParkBikeUseCase newInstance(BikeRepository repository, ParkBikeStateMapper mapper) {
        return new ParkBikeUseCase(repository, mapper);
    }
}
