/*
 * Dagger provider that builds a StationDetailsViewModel from two dependencies, a
 * GetStationDetailsUseCase and a TextBarHost. Every get call asks both providers for their current
 * values and constructs a new view model, so whether those dependencies are shared depends on how
 * the providers are scoped.
 */
package pl.pridaria.app.ui.components.stationdetails;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.feature.bike.usecase.GetStationDetailsUseCase;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class StationDetailsViewModel_Factory implements Provider {
    private final Provider getStationDetailsUseCaseProvider;
    private final Provider textBarHostProvider;

    public StationDetailsViewModel_Factory(Provider provider, Provider provider2) {
        this.getStationDetailsUseCaseProvider = provider;
        this.textBarHostProvider = provider2;
    }

    /**
     * Wraps javax.inject providers as Dagger providers, while the overload at the end takes Dagger
     * providers unchanged.
     */
    public static StationDetailsViewModel_Factory create(javax.inject.Provider lazy, javax.inject.Provider lazy2) {
        return new StationDetailsViewModel_Factory(Providers.asDaggerProvider(lazy), Providers.asDaggerProvider(lazy2));
    }

    public static StationDetailsViewModel newInstance(GetStationDetailsUseCase getStationDetailsUseCase, TextBarHost textBarHost) {
        return new StationDetailsViewModel(getStationDetailsUseCase, textBarHost);
    }

    @Override
    public StationDetailsViewModel get() {
        // The provider results are cast, so a provider yielding the wrong type throws
        // ClassCastException here and not when the factory is created.
        return newInstance((GetStationDetailsUseCase) this.getStationDetailsUseCaseProvider.get(), (TextBarHost) this.textBarHostProvider.get());
    }

    public static StationDetailsViewModel_Factory create(Provider provider, Provider provider2) {
        return new StationDetailsViewModel_Factory(provider, provider2);
    }
}
