/*
 * Supplies a fresh GetBrandsListUseCase on each get() call, wrapping the MapRepository that the
 * stored provider returns at that time. Both create overloads build a factory around a single
 * provider. newInstance skips the provider for callers that already hold a repository.
 */
package pl.pridaria.app.feature.map.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.MapRepository;


public final class GetBrandsListUseCase_Factory implements Provider {
    private final Provider repositoryProvider;

    public GetBrandsListUseCase_Factory(Provider provider) {
        this.repositoryProvider = provider;
    }

    /**
     * Providers.asDaggerProvider adapts the javax.inject.Provider to the Provider this constructor takes.
     */
    public static GetBrandsListUseCase_Factory create(javax.inject.Provider lazy) {
        return new GetBrandsListUseCase_Factory(Providers.asDaggerProvider(lazy));
    }

    public static GetBrandsListUseCase newInstance(MapRepository mapRepository) {
        return new GetBrandsListUseCase(mapRepository);
    }

    @Override
    public GetBrandsListUseCase get() {
        // A raw Provider returns Object, so the cast fails with ClassCastException if the binding
        // yields anything other than a MapRepository.
        return newInstance((MapRepository) this.repositoryProvider.get());
    }

    public static GetBrandsListUseCase_Factory create(Provider provider) {
        return new GetBrandsListUseCase_Factory(provider);
    }
}
