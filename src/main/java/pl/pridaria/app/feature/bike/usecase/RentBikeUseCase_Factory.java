/*
 * A Dagger factory that holds a BikeRepository provider and a RentMapper provider. Each get()
 * passes their values to newInstance. The RentMapper it supplies turns code 423 without error code
 * _202 into LimitReached.
 */
package pl.pridaria.app.feature.bike.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.BikeRepository;
import pl.pridaria.app.feature.bike.domain.RentMapper;

/**
 * Builds a new RentBikeUseCase on every get(), with each dependency read from its provider in constructor
 * order.
 */
public final class RentBikeUseCase_Factory implements Factory<RentBikeUseCase> {
    private final Provider<BikeRepository> repositoryProvider;

    private final Provider<RentMapper> rentMapperProvider;

    public RentBikeUseCase_Factory(
            Provider<BikeRepository> repositoryProvider,
            Provider<RentMapper> rentMapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.rentMapperProvider = rentMapperProvider;
    }

    @Override
    public RentBikeUseCase get() {
        return newInstance(repositoryProvider.get(), rentMapperProvider.get());
    }

    /**
     * For javax.inject providers: each is adapted with Providers.asDaggerProvider before storing.
     */
    public static RentBikeUseCase_Factory create(
            javax.inject.Provider<BikeRepository> repositoryProvider,
            javax.inject.Provider<RentMapper> rentMapperProvider) {
        return new RentBikeUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(rentMapperProvider));
    }

    /**
     * For Dagger providers, which are stored unchanged.
     */
    public static RentBikeUseCase_Factory create(
            Provider<BikeRepository> repositoryProvider,
            Provider<RentMapper> rentMapperProvider) {
        return new RentBikeUseCase_Factory(repositoryProvider, rentMapperProvider);
    }

    /**
     * Builds the use case directly from dependencies that are already at hand.
     */
    public static RentBikeUseCase newInstance(BikeRepository repository, RentMapper rentMapper) {
        return new RentBikeUseCase(repository, rentMapper);
    }
}
