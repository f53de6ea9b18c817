/*
 * Creates a BikeReturnAbilityUseCase from a BikeRepository and a BikeReturnabilityMapper, fetching
 * each from its own provider on every get() call, so every call yields a new use case. Both create
 * overloads forward the two providers in the same order, repository first and mapper second.
 * newInstance builds the use case directly when both dependencies are already at hand.
 */
package pl.pridaria.app.feature.map.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.BikeRepository;
import pl.pridaria.app.domain.mapper.BikeReturnabilityMapper;


public final class BikeReturnAbilityUseCase_Factory implements Provider {
    private final Provider mapperProvider;
    private final Provider repositoryProvider;

    /**
     * The first argument becomes the repository provider and the second the mapper provider, the
     * reverse of the field declaration order. If a caller swaps them, the mistake only shows up as
     * a ClassCastException inside get().
     */
    public BikeReturnAbilityUseCase_Factory(Provider provider, Provider provider2) {
        this.repositoryProvider = provider;
        this.mapperProvider = provider2;
    }

    public static BikeReturnAbilityUseCase_Factory create(javax.inject.Provider lazy, javax.inject.Provider lazy2) {
        return new BikeReturnAbilityUseCase_Factory(Providers.asDaggerProvider(lazy), Providers.asDaggerProvider(lazy2));
    }

    public static BikeReturnAbilityUseCase newInstance(BikeRepository bikeRepository, BikeReturnabilityMapper bikeReturnabilityMapper) {
        return new BikeReturnAbilityUseCase(bikeRepository, bikeReturnabilityMapper);
    }

    @Override
    public BikeReturnAbilityUseCase get() {
        return newInstance((BikeRepository) this.repositoryProvider.get(), (BikeReturnabilityMapper) this.mapperProvider.get());
    }

    public static BikeReturnAbilityUseCase_Factory create(Provider provider, Provider provider2) {
        return new BikeReturnAbilityUseCase_Factory(provider, provider2);
    }
}
