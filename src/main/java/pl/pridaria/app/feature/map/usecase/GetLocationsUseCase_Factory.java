/*
 * Returns a fresh GetLocationsUseCase from each get() call, built around the MapRepository that
 * the stored provider returns right then. The two create overloads end in the same constructor.
 * newInstance serves callers that already hold a repository.
 */
package pl.pridaria.app.feature.map.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.MapRepository;


public final class GetLocationsUseCase_Factory implements Provider {
    private final Provider repositoryProvider;

    public GetLocationsUseCase_Factory(Provider provider) {
        this.repositoryProvider = provider;
    }

    /**
     * Providers.asDaggerProvider adapts the javax.inject.Provider to the Provider argument.
     */
    public static GetLocationsUseCase_Factory create(javax.inject.Provider lazy) {
        return new GetLocationsUseCase_Factory(Providers.asDaggerProvider(lazy));
    }

    public static GetLocationsUseCase newInstance(MapRepository mapRepository) {
        return new GetLocationsUseCase(mapRepository);
    }

    @Override
    public GetLocationsUseCase get() {
        // The raw Provider yields Object, so this cast throws ClassCastException when the binding
        // supplies anything other than a MapRepository.
        return newInstance((MapRepository) this.repositoryProvider.get());
    }

    public static GetLocationsUseCase_Factory create(Provider provider) {
        return new GetLocationsUseCase_Factory(provider);
    }
}
