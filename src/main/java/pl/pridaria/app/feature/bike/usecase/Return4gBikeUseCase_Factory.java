/*
 * A Dagger factory for Return4gBikeUseCase. Its BikeRepository provider and Return4gBikeDataMapper
 * provider are fixed when it is built. Each get() passes their values to newInstance. The mapper
 * it supplies reports any success as Success and every error as Failure with its code, without
 * reading the reply body.
 */
package pl.pridaria.app.feature.bike.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.BikeRepository;
import pl.pridaria.app.feature.bike.data.Return4gBikeDataMapper;

/**
 * Builds a new Return4gBikeUseCase on every get(), with each dependency read from its provider in constructor
 * order.
 */
public final class Return4gBikeUseCase_Factory implements Factory<Return4gBikeUseCase> {
    private final Provider<BikeRepository> repositoryProvider;

    private final Provider<Return4gBikeDataMapper> responseMapperProvider;

    public Return4gBikeUseCase_Factory(
            Provider<BikeRepository> repositoryProvider,
            Provider<Return4gBikeDataMapper> responseMapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.responseMapperProvider = responseMapperProvider;
    }

    @Override
    public Return4gBikeUseCase get() {
        return newInstance(repositoryProvider.get(), responseMapperProvider.get());
    }

    /**
     * For javax.inject providers: both are wrapped with Providers.asDaggerProvider, then stored.
     */
    public static Return4gBikeUseCase_Factory create(
            javax.inject.Provider<BikeRepository> repositoryProvider,
            javax.inject.Provider<Return4gBikeDataMapper> responseMapperProvider) {
        return new Return4gBikeUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(responseMapperProvider));
    }

    /**
     * For providers already of Dagger's type, which are kept as they are.
     */
    public static Return4gBikeUseCase_Factory create(
            Provider<BikeRepository> repositoryProvider,
            Provider<Return4gBikeDataMapper> responseMapperProvider) {
        return new Return4gBikeUseCase_Factory(repositoryProvider, responseMapperProvider);
    }

    /**
     * Calls the constructor directly, for callers with both dependencies already built.
     */
    public static Return4gBikeUseCase newInstance(BikeRepository repository, Return4gBikeDataMapper responseMapper) {
        return new Return4gBikeUseCase(repository, responseMapper);
    }
}
