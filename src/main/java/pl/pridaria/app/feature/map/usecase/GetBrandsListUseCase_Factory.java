package pl.pridaria.app.feature.map.usecase;

import com.google.android.gms.internal.measurement.F1_2;

import provider.Provider;

import pl.pridaria.app.domain.data.MapRepository;

import lazy.Lazy;

/**
 * Each get() creates a new GetBrandsListUseCase, reading MapRepository from the provider at that
 * moment, not when the factory is built.
 */
public final class GetBrandsListUseCase_Factory implements Provider {
    private final Provider repositoryProvider;

    public GetBrandsListUseCase_Factory(Provider provider) {
        this.repositoryProvider = provider;
    }

    /**
     * F1_2.i adapts the Lazy to the Provider this constructor takes.
     */
    public static GetBrandsListUseCase_Factory create(Lazy lazy) {
        return new GetBrandsListUseCase_Factory(F1_2.i(lazy));
    }

    public static GetBrandsListUseCase newInstance(MapRepository mapRepository) {
        return new GetBrandsListUseCase(mapRepository);
    }

    @Override
    public GetBrandsListUseCase get() {
        return newInstance((MapRepository) this.repositoryProvider.get());
    }

    public static GetBrandsListUseCase_Factory create(Provider provider) {
        return new GetBrandsListUseCase_Factory(provider);
    }
}
