package pl.pridaria.app.feature.map.usecase;

import com.google.android.gms.internal.measurement.F1_2;

import provider.Provider;

import pl.pridaria.app.domain.data.MapRepository;

import lazy.Lazy;

/**
 * Twin of GetRemoteConfigUseCase_Factory with an extra "s"; both take only MapRepository, so pick
 * by exact class name.
 */
public final class GetRemoteConfigsUseCase_Factory implements Provider {
    private final Provider repositoryProvider;

    public GetRemoteConfigsUseCase_Factory(Provider provider) {
        this.repositoryProvider = provider;
    }

    public static GetRemoteConfigsUseCase_Factory create(Lazy lazy) {
        return new GetRemoteConfigsUseCase_Factory(F1_2.i(lazy));
    }

    public static GetRemoteConfigsUseCase newInstance(MapRepository mapRepository) {
        return new GetRemoteConfigsUseCase(mapRepository);
    }

    /**
     * Every call yields a new GetRemoteConfigsUseCase.
     */
    @Override
    public GetRemoteConfigsUseCase get() {
        return newInstance((MapRepository) this.repositoryProvider.get());
    }

    public static GetRemoteConfigsUseCase_Factory create(Provider provider) {
        return new GetRemoteConfigsUseCase_Factory(provider);
    }
}
