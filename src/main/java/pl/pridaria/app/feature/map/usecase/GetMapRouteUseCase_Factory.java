/*
 * Creates a GetMapRouteUseCase from a GoogleMapRepository and a MapRoutesMapper, each fetched from
 * its own provider on every get() call. Both create overloads pass the providers through in the
 * same order, repository then mapper. newInstance builds the use case directly from both
 * dependencies.
 */
package pl.pridaria.app.feature.map.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.GoogleMapRepository;
import pl.pridaria.app.domain.mapper.MapRoutesMapper;


public final class GetMapRouteUseCase_Factory implements Provider {
    private final Provider mapRoutesMapperProvider;
    private final Provider repositoryProvider;

    /**
     * The repository provider comes first and the mapper provider second, even though the fields
     * are declared mapper first. A swapped call compiles and only fails at the casts in get().
     */
    public GetMapRouteUseCase_Factory(Provider provider, Provider provider2) {
        this.repositoryProvider = provider;
        this.mapRoutesMapperProvider = provider2;
    }

    public static GetMapRouteUseCase_Factory create(javax.inject.Provider lazy, javax.inject.Provider lazy2) {
        return new GetMapRouteUseCase_Factory(Providers.asDaggerProvider(lazy), Providers.asDaggerProvider(lazy2));
    }

    public static GetMapRouteUseCase newInstance(GoogleMapRepository googleMapRepository, MapRoutesMapper mapRoutesMapper) {
        return new GetMapRouteUseCase(googleMapRepository, mapRoutesMapper);
    }

    @Override
    public GetMapRouteUseCase get() {
        return newInstance((GoogleMapRepository) this.repositoryProvider.get(), (MapRoutesMapper) this.mapRoutesMapperProvider.get());
    }

    public static GetMapRouteUseCase_Factory create(Provider provider, Provider provider2) {
        return new GetMapRouteUseCase_Factory(provider, provider2);
    }
}
