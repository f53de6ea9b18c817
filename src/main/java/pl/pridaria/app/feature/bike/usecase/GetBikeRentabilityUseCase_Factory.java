/*
 * A Dagger factory that pairs a BikeRepository provider with a RentabilityMapper provider, both
 * fixed at construction. Each get() asks both for a value and builds the use case through
 * newInstance. The factory keeps no other state, so reuse of the repository or mapper depends only
 * on the providers given.
 */
package pl.pridaria.app.feature.bike.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.BikeRepository;
import pl.pridaria.app.feature.bike.domain.RentabilityMapper;

/**
 * Builds a new GetBikeRentabilityUseCase on every get(), with each dependency read from its provider in constructor
 * order.
 */
public final class GetBikeRentabilityUseCase_Factory implements Factory<GetBikeRentabilityUseCase> {
    private final Provider<BikeRepository> repositoryProvider;

    private final Provider<RentabilityMapper> rentabilityMapperProvider;

    public GetBikeRentabilityUseCase_Factory(
            Provider<BikeRepository> repositoryProvider,
            Provider<RentabilityMapper> rentabilityMapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.rentabilityMapperProvider = rentabilityMapperProvider;
    }

    @Override
    public GetBikeRentabilityUseCase get() {
        return newInstance(repositoryProvider.get(), rentabilityMapperProvider.get());
    }

    /**
     * For javax.inject providers: both are adapted with Providers.asDaggerProvider and then
     * stored.
     */
    public static GetBikeRentabilityUseCase_Factory create(
            javax.inject.Provider<BikeRepository> repositoryProvider,
            javax.inject.Provider<RentabilityMapper> rentabilityMapperProvider) {
        return new GetBikeRentabilityUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(rentabilityMapperProvider));
    }

    /**
     * For Dagger providers, which are kept unchanged.
     */
    public static GetBikeRentabilityUseCase_Factory create(
            Provider<BikeRepository> repositoryProvider,
            Provider<RentabilityMapper> rentabilityMapperProvider) {
        return new GetBikeRentabilityUseCase_Factory(repositoryProvider, rentabilityMapperProvider);
    }

    /**
     * Builds the use case straight from ready dependencies, with no provider involved.
     */
    public static GetBikeRentabilityUseCase newInstance(BikeRepository repository, RentabilityMapper rentabilityMapper) {
        return new GetBikeRentabilityUseCase(repository, rentabilityMapper);
    }
}
