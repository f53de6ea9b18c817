/*
 * Creates a GetFlexzonesUseCase per get() call around the MapRepository that the stored provider
 * hands back at that moment. The two create overloads differ only in the provider type they take
 * in. newInstance bypasses the provider when a repository is already available.
 */
package pl.pridaria.app.feature.map.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.MapRepository;


public final class GetFlexzonesUseCase_Factory implements Provider {
    private final Provider repositoryProvider;

    public GetFlexzonesUseCase_Factory(Provider provider) {
        this.repositoryProvider = provider;
    }

    /**
     * Providers.asDaggerProvider turns the javax.inject.Provider into the Provider the constructor needs.
     */
    public static GetFlexzonesUseCase_Factory create(javax.inject.Provider lazy) {
        return new GetFlexzonesUseCase_Factory(Providers.asDaggerProvider(lazy));
    }

    public static GetFlexzonesUseCase newInstance(MapRepository mapRepository) {
        return new GetFlexzonesUseCase(mapRepository);
    }

    @Override
    public GetFlexzonesUseCase get() {
        // The unchecked cast from the raw Provider throws ClassCastException if the provider is
        // bound to a type other than MapRepository.
        return newInstance((MapRepository) this.repositoryProvider.get());
    }

    public static GetFlexzonesUseCase_Factory create(Provider provider) {
        return new GetFlexzonesUseCase_Factory(provider);
    }
}
