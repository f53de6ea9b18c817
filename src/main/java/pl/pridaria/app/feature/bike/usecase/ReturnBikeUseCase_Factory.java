/*
 * A Dagger factory that holds a BikeRepository provider and a ReturnBikeStateMapper provider. Each
 * get() passes their values to newInstance. That mapper turns a lock-return check into
 * ReadyForReturn, NoStationAvailable or IncompatibleBikeType, or null for other errors.
 */
package pl.pridaria.app.feature.bike.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.BikeRepository;
import pl.pridaria.app.domain.mapper.ReturnBikeStateMapper;

/**
 * Builds a new ReturnBikeUseCase on every get(), with each dependency read from its provider in constructor
 * order.
 */
public final class ReturnBikeUseCase_Factory implements Factory<ReturnBikeUseCase> {
    private final Provider<BikeRepository> repositoryProvider;

    private final Provider<ReturnBikeStateMapper> mapperProvider;

    public ReturnBikeUseCase_Factory(
            Provider<BikeRepository> repositoryProvider,
            Provider<ReturnBikeStateMapper> mapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public ReturnBikeUseCase get() {
        return newInstance(repositoryProvider.get(), mapperProvider.get());
    }

    /**
     * For javax.inject providers: each is wrapped with Providers.asDaggerProvider before it is
     * stored.
     */
    public static ReturnBikeUseCase_Factory create(
            javax.inject.Provider<BikeRepository> repositoryProvider,
            javax.inject.Provider<ReturnBikeStateMapper> mapperProvider) {
        return new ReturnBikeUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(mapperProvider));
    }

    /**
     * For Dagger providers, which are stored as given.
     */
    public static ReturnBikeUseCase_Factory create(
            Provider<BikeRepository> repositoryProvider,
            Provider<ReturnBikeStateMapper> mapperProvider) {
        return new ReturnBikeUseCase_Factory(repositoryProvider, mapperProvider);
    }

    /**
     * Constructor call for callers that already hold both dependencies.
     */
    public static ReturnBikeUseCase newInstance(BikeRepository repository, ReturnBikeStateMapper mapper) {
        return new ReturnBikeUseCase(repository, mapper);
    }
}
