/*
 * A Dagger factory that holds a BikeRepository provider and an OpenFrameLockDataMapper provider,
 * set once. Each get() hands their current values to newInstance. The mapper it supplies maps any
 * success to Success and every error to Failure with its code.
 */
package pl.pridaria.app.feature.bike.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.BikeRepository;
import pl.pridaria.app.feature.bike.data.OpenFrameLockDataMapper;

/**
 * Builds a new OpenFrameLockUseCase on every get(), with each dependency read from its provider in constructor
 * order.
 */
public final class OpenFrameLockUseCase_Factory implements Factory<OpenFrameLockUseCase> {
    private final Provider<BikeRepository> repositoryProvider;

    private final Provider<OpenFrameLockDataMapper> mapperProvider;

    public OpenFrameLockUseCase_Factory(
            Provider<BikeRepository> repositoryProvider,
            Provider<OpenFrameLockDataMapper> mapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public OpenFrameLockUseCase get() {
        return newInstance(repositoryProvider.get(), mapperProvider.get());
    }

    /**
     * For javax.inject providers: each is adapted with Providers.asDaggerProvider first.
     */
    public static OpenFrameLockUseCase_Factory create(
            javax.inject.Provider<BikeRepository> repositoryProvider,
            javax.inject.Provider<OpenFrameLockDataMapper> mapperProvider) {
        return new OpenFrameLockUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(mapperProvider));
    }

    /**
     * For Dagger providers, which are stored unchanged.
     */
    public static OpenFrameLockUseCase_Factory create(
            Provider<BikeRepository> repositoryProvider,
            Provider<OpenFrameLockDataMapper> mapperProvider) {
        return new OpenFrameLockUseCase_Factory(repositoryProvider, mapperProvider);
    }

    /**
     * Plain constructor call, for callers that already hold both dependencies.
     */
    public static OpenFrameLockUseCase newInstance(BikeRepository repository, OpenFrameLockDataMapper mapper) {
        return new OpenFrameLockUseCase(repository, mapper);
    }
}
