/*
 * Produces a new GetCitiesUseCase on each get() call from the MapRepository that its single
 * provider returns at that moment. Both create overloads end in the same constructor. newInstance
 * builds the use case straight from a repository.
 */
package pl.pridaria.app.feature.map.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.MapRepository;


public final class GetCitiesUseCase_Factory implements Provider {
    private final Provider repositoryProvider;

    public GetCitiesUseCase_Factory(Provider provider) {
        this.repositoryProvider = provider;
    }

    /**
     * The javax.inject.Provider goes through Providers.asDaggerProvider to become the Provider argument.
     */
    public static GetCitiesUseCase_Factory create(javax.inject.Provider lazy) {
        return new GetCitiesUseCase_Factory(Providers.asDaggerProvider(lazy));
    }

    public static GetCitiesUseCase newInstance(MapRepository mapRepository) {
        return new GetCitiesUseCase(mapRepository);
    }

    @Override
    public GetCitiesUseCase get() {
        // The repository is fetched on every call. Whether successive use cases share one
        // repository therefore depends on what the provider returns, not on this factory.
        return newInstance((MapRepository) this.repositoryProvider.get());
    }

    public static GetCitiesUseCase_Factory create(Provider provider) {
        return new GetCitiesUseCase_Factory(provider);
    }
}
