/*
 * Creates a GetShouldRequestLocationPermissions from a GetLocationCanBeRequestedUseCase and a
 * DataStoreManager, pulling each from its provider on every get() call. The first dependency is
 * the type that GetLocationCanBeRequestedUseCase_Factory produces, which in turn depends on
 * GetIsGpsEnabledUseCase_Factory's product. The result is a three-step provider chain. Both create
 * overloads keep the same argument order.
 */
package pl.pridaria.app.feature.map.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.local.DataStoreManager;


public final class GetShouldRequestLocationPermissions_Factory implements Provider {
    private final Provider dataStoreManagerProvider;
    private final Provider getLocationCanBeRequestedUseCaseProvider;

    /**
     * The use-case provider goes first and the DataStoreManager provider second, the reverse of
     * the field order. Passing them the other way round compiles, but get() then fails with a
     * ClassCastException.
     */
    public GetShouldRequestLocationPermissions_Factory(Provider provider, Provider provider2) {
        this.getLocationCanBeRequestedUseCaseProvider = provider;
        this.dataStoreManagerProvider = provider2;
    }

    public static GetShouldRequestLocationPermissions_Factory create(javax.inject.Provider lazy, javax.inject.Provider lazy2) {
        return new GetShouldRequestLocationPermissions_Factory(Providers.asDaggerProvider(lazy), Providers.asDaggerProvider(lazy2));
    }

    public static GetShouldRequestLocationPermissions newInstance(GetLocationCanBeRequestedUseCase getLocationCanBeRequestedUseCase, DataStoreManager dataStoreManager) {
        return new GetShouldRequestLocationPermissions(getLocationCanBeRequestedUseCase, dataStoreManager);
    }

    @Override
    public GetShouldRequestLocationPermissions get() {
        // Both dependencies are fetched at call time. Each returned object reflects whatever the
        // two providers return for that particular call.
        return newInstance((GetLocationCanBeRequestedUseCase) this.getLocationCanBeRequestedUseCaseProvider.get(), (DataStoreManager) this.dataStoreManagerProvider.get());
    }

    public static GetShouldRequestLocationPermissions_Factory create(Provider provider, Provider provider2) {
        return new GetShouldRequestLocationPermissions_Factory(provider, provider2);
    }
}
