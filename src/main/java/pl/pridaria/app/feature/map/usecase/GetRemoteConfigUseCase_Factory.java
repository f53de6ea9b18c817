/*
 * Produces a new GetRemoteConfigUseCase per get() call from the MapRepository its single provider
 * returns at that moment. newInstance builds one directly when a repository is already at hand.
 */
package pl.pridaria.app.feature.map.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.MapRepository;


public final class GetRemoteConfigUseCase_Factory implements Provider {
    private final Provider repositoryProvider;

    public GetRemoteConfigUseCase_Factory(Provider provider) {
        this.repositoryProvider = provider;
    }

    /**
     * Providers.asDaggerProvider adapts the javax.inject.Provider to the Provider argument. Apart
     * from that, this overload matches the one that takes a Provider.
     */
    public static GetRemoteConfigUseCase_Factory create(javax.inject.Provider lazy) {
        return new GetRemoteConfigUseCase_Factory(Providers.asDaggerProvider(lazy));
    }

    public static GetRemoteConfigUseCase newInstance(MapRepository mapRepository) {
        return new GetRemoteConfigUseCase(mapRepository);
    }

    @Override
    public GetRemoteConfigUseCase get() {
        return newInstance((MapRepository) this.repositoryProvider.get());
    }

    public static GetRemoteConfigUseCase_Factory create(Provider provider) {
        return new GetRemoteConfigUseCase_Factory(provider);
    }
}
