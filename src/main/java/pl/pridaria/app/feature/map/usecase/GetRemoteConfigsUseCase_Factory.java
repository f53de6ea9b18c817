/*
 * Builds a fresh GetRemoteConfigsUseCase on every get() call, passing in the MapRepository that
 * the stored provider returns then. newInstance skips the provider when the caller already has a
 * repository.
 */
package pl.pridaria.app.feature.map.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.MapRepository;


public final class GetRemoteConfigsUseCase_Factory implements Provider {
    private final Provider repositoryProvider;

    public GetRemoteConfigsUseCase_Factory(Provider provider) {
        this.repositoryProvider = provider;
    }

    /**
     * The javax.inject.Provider is adapted through Providers.asDaggerProvider, so both create
     * overloads end up with the same kind of factory.
     */
    public static GetRemoteConfigsUseCase_Factory create(javax.inject.Provider lazy) {
        return new GetRemoteConfigsUseCase_Factory(Providers.asDaggerProvider(lazy));
    }

    public static GetRemoteConfigsUseCase newInstance(MapRepository mapRepository) {
        return new GetRemoteConfigsUseCase(mapRepository);
    }

    @Override
    public GetRemoteConfigsUseCase get() {
        return newInstance((MapRepository) this.repositoryProvider.get());
    }

    public static GetRemoteConfigsUseCase_Factory create(Provider provider) {
        return new GetRemoteConfigsUseCase_Factory(provider);
    }
}
