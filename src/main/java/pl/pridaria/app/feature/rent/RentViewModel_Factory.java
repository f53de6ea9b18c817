/*
 * Supplies RentViewModel through Dagger's Factory interface. It stores fourteen providers, one per
 * constructor argument, and builds the view model from them on demand. create wraps either kind of
 * provider into a factory, get resolves every provider and then calls newInstance, and newInstance
 * is the single place that calls the constructor. Nothing is resolved when the factory is created;
 * every dependency lookup happens inside get.
 */
package pl.pridaria.app.feature.rent;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.res.Resources;
import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.domain.rent.RentHandler;
import pl.pridaria.app.feature.ad.usecase.GetBikeDetailsAdUseCase;
import pl.pridaria.app.feature.bike.usecase.GetBikeDetailsUseCase;
import pl.pridaria.app.feature.bike.usecase.GetBikeRentabilityUseCase;
import pl.pridaria.app.feature.bike.usecase.RentBikeUseCase;
import pl.pridaria.app.feature.bike.usecase.ShowLocationOnMapUseCase;
import pl.pridaria.app.feature.map.usecase.GetLocationCanBeRequestedUseCase;
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase;
import pl.pridaria.app.feature.profile.usecase.UpdateAgreementsUseCase;
import pl.pridaria.app.location.LocationSource;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

/**
 * Builds a new RentViewModel on every get(), with each dependency read from its provider in constructor
 * order.
 */
public final class RentViewModel_Factory implements Factory<RentViewModel> {
    /**
     * The factory keeps providers rather than their values, so each get asks every provider again;
     * whether that yields a new object depends on that provider's binding.
     */
    private final Provider<GetBikeDetailsUseCase> getBikeDetailsUseCaseProvider;

    private final Provider<GetBikeRentabilityUseCase> getBikeRentabilityUseCaseProvider;

    /**
     * The third constructor argument, read after the two bike-details providers in get.
     */
    private final Provider<RentBikeUseCase> rentBikeUseCaseProvider;

    private final Provider<TextBarHost> textBarHostProvider;

    private final Provider<Navigator> navigatorProvider;

    /**
     * Resources is held through a provider like every other dependency, and nothing is cached
     * between get calls.
     */
    private final Provider<Resources> resourcesProvider;

    private final Provider<ShowLocationOnMapUseCase> showLocationOnMapUseCaseProvider;

    private final Provider<OpenLinkUseCase> openLinkUseCaseProvider;

    private final Provider<AppConfig> appConfigProvider;

    private final Provider<LocationSource> locationSourceProvider;

    private final Provider<UpdateAgreementsUseCase> updateAgreementsUseCaseProvider;

    private final Provider<RentHandler> rentHandlerProvider;

    private final Provider<GetBikeDetailsAdUseCase> getBikeDetailsAdUseCaseProvider;

    /**
     * A new dependency must be added at the same position in the fields, the constructor, get,
     * both create overloads and newInstance, matching RentViewModel's parameter list.
     */
    private final Provider<GetLocationCanBeRequestedUseCase> getLocationCanBeRequestedUseCaseProvider;

    /**
     * Stores the providers without calling them and checks none for null; a null provider fails
     * with NullPointerException only when get reaches it.
     */
    public RentViewModel_Factory(
            Provider<GetBikeDetailsUseCase> getBikeDetailsUseCaseProvider,
            Provider<GetBikeRentabilityUseCase> getBikeRentabilityUseCaseProvider,
            Provider<RentBikeUseCase> rentBikeUseCaseProvider,
            Provider<TextBarHost> textBarHostProvider,
            Provider<Navigator> navigatorProvider,
            Provider<Resources> resourcesProvider,
            Provider<ShowLocationOnMapUseCase> showLocationOnMapUseCaseProvider,
            Provider<OpenLinkUseCase> openLinkUseCaseProvider,
            Provider<AppConfig> appConfigProvider,
            Provider<LocationSource> locationSourceProvider,
            Provider<UpdateAgreementsUseCase> updateAgreementsUseCaseProvider,
            Provider<RentHandler> rentHandlerProvider,
            Provider<GetBikeDetailsAdUseCase> getBikeDetailsAdUseCaseProvider,
            Provider<GetLocationCanBeRequestedUseCase> getLocationCanBeRequestedUseCaseProvider) {
        // Each field has its own distinct type, so assigning a provider to the wrong field fails
        // to compile.
        this.getBikeDetailsUseCaseProvider = getBikeDetailsUseCaseProvider;
        this.getBikeRentabilityUseCaseProvider = getBikeRentabilityUseCaseProvider;
        this.rentBikeUseCaseProvider = rentBikeUseCaseProvider;
        this.textBarHostProvider = textBarHostProvider;
        this.navigatorProvider = navigatorProvider;
        this.resourcesProvider = resourcesProvider;
        this.showLocationOnMapUseCaseProvider = showLocationOnMapUseCaseProvider;
        this.openLinkUseCaseProvider = openLinkUseCaseProvider;
        this.appConfigProvider = appConfigProvider;
        this.locationSourceProvider = locationSourceProvider;
        this.updateAgreementsUseCaseProvider = updateAgreementsUseCaseProvider;
        this.rentHandlerProvider = rentHandlerProvider;
        this.getBikeDetailsAdUseCaseProvider = getBikeDetailsAdUseCaseProvider;
        this.getLocationCanBeRequestedUseCaseProvider = getLocationCanBeRequestedUseCaseProvider;
    }

    /**
     * Each call builds another RentViewModel. Java evaluates the arguments left to right, so a
     * provider that throws stops construction before any later provider is asked.
     */
    @Override
    public RentViewModel get() {
        // The argument order follows newInstance exactly, from GetBikeDetailsUseCase first to
        // GetLocationCanBeRequestedUseCase fourteenth.
        return newInstance(getBikeDetailsUseCaseProvider.get(), getBikeRentabilityUseCaseProvider.get(), rentBikeUseCaseProvider.get(), textBarHostProvider.get(), navigatorProvider.get(), resourcesProvider.get(), showLocationOnMapUseCaseProvider.get(), openLinkUseCaseProvider.get(), appConfigProvider.get(), locationSourceProvider.get(), updateAgreementsUseCaseProvider.get(), rentHandlerProvider.get(), getBikeDetailsAdUseCaseProvider.get(), getLocationCanBeRequestedUseCaseProvider.get());
    }

    /**
     * Entry point for javax.inject providers; Providers.asDaggerProvider adapts each one, so the
     * factory holds a single provider type.
     */
    public static RentViewModel_Factory create(
            javax.inject.Provider<GetBikeDetailsUseCase> getBikeDetailsUseCaseProvider,
            javax.inject.Provider<GetBikeRentabilityUseCase> getBikeRentabilityUseCaseProvider,
            javax.inject.Provider<RentBikeUseCase> rentBikeUseCaseProvider,
            javax.inject.Provider<TextBarHost> textBarHostProvider,
            javax.inject.Provider<Navigator> navigatorProvider,
            javax.inject.Provider<Resources> resourcesProvider,
            javax.inject.Provider<ShowLocationOnMapUseCase> showLocationOnMapUseCaseProvider,
            javax.inject.Provider<OpenLinkUseCase> openLinkUseCaseProvider,
            javax.inject.Provider<AppConfig> appConfigProvider,
            javax.inject.Provider<LocationSource> locationSourceProvider,
            javax.inject.Provider<UpdateAgreementsUseCase> updateAgreementsUseCaseProvider,
            javax.inject.Provider<RentHandler> rentHandlerProvider,
            javax.inject.Provider<GetBikeDetailsAdUseCase> getBikeDetailsAdUseCaseProvider,
            javax.inject.Provider<GetLocationCanBeRequestedUseCase> getLocationCanBeRequestedUseCaseProvider) {
        // The adapted providers go to the constructor in the same order as the parameters.
        return new RentViewModel_Factory(Providers.asDaggerProvider(getBikeDetailsUseCaseProvider), Providers.asDaggerProvider(getBikeRentabilityUseCaseProvider), Providers.asDaggerProvider(rentBikeUseCaseProvider), Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(resourcesProvider), Providers.asDaggerProvider(showLocationOnMapUseCaseProvider), Providers.asDaggerProvider(openLinkUseCaseProvider), Providers.asDaggerProvider(appConfigProvider), Providers.asDaggerProvider(locationSourceProvider), Providers.asDaggerProvider(updateAgreementsUseCaseProvider), Providers.asDaggerProvider(rentHandlerProvider), Providers.asDaggerProvider(getBikeDetailsAdUseCaseProvider), Providers.asDaggerProvider(getLocationCanBeRequestedUseCaseProvider));
    }

    /**
     * Overload for providers that are already dagger.internal.Provider; they are stored as given,
     * with no adaptation.
     */
    public static RentViewModel_Factory create(
            Provider<GetBikeDetailsUseCase> getBikeDetailsUseCaseProvider,
            Provider<GetBikeRentabilityUseCase> getBikeRentabilityUseCaseProvider,
            Provider<RentBikeUseCase> rentBikeUseCaseProvider,
            Provider<TextBarHost> textBarHostProvider,
            Provider<Navigator> navigatorProvider,
            Provider<Resources> resourcesProvider,
            Provider<ShowLocationOnMapUseCase> showLocationOnMapUseCaseProvider,
            Provider<OpenLinkUseCase> openLinkUseCaseProvider,
            Provider<AppConfig> appConfigProvider,
            Provider<LocationSource> locationSourceProvider,
            Provider<UpdateAgreementsUseCase> updateAgreementsUseCaseProvider,
            Provider<RentHandler> rentHandlerProvider,
            Provider<GetBikeDetailsAdUseCase> getBikeDetailsAdUseCaseProvider,
            Provider<GetLocationCanBeRequestedUseCase> getLocationCanBeRequestedUseCaseProvider) {
        // The same constructor call as the other overload, without the adaptation step.
        return new RentViewModel_Factory(getBikeDetailsUseCaseProvider, getBikeRentabilityUseCaseProvider, rentBikeUseCaseProvider, textBarHostProvider, navigatorProvider, resourcesProvider, showLocationOnMapUseCaseProvider, openLinkUseCaseProvider, appConfigProvider, locationSourceProvider, updateAgreementsUseCaseProvider, rentHandlerProvider, getBikeDetailsAdUseCaseProvider, getLocationCanBeRequestedUseCaseProvider);
    }

    /**
     * Being static and free of providers, it can build a RentViewModel from plain values without
     * any factory instance.
     */
    public static RentViewModel newInstance(GetBikeDetailsUseCase getBikeDetailsUseCase, GetBikeRentabilityUseCase getBikeRentabilityUseCase, RentBikeUseCase rentBikeUseCase, TextBarHost textBarHost, Navigator navigator, Resources resources, ShowLocationOnMapUseCase showLocationOnMapUseCase, OpenLinkUseCase openLinkUseCase, AppConfig appConfig, LocationSource locationSource, UpdateAgreementsUseCase updateAgreementsUseCase, RentHandler rentHandler, GetBikeDetailsAdUseCase getBikeDetailsAdUseCase, GetLocationCanBeRequestedUseCase getLocationCanBeRequestedUseCase) {
        // The argument order must match RentViewModel's constructor; because all fourteen types
        // differ, a misplaced argument fails to compile instead of landing in the wrong parameter.
        return new RentViewModel(getBikeDetailsUseCase, getBikeRentabilityUseCase, rentBikeUseCase, textBarHost, navigator, resources, showLocationOnMapUseCase, openLinkUseCase, appConfig, locationSource, updateAgreementsUseCase, rentHandler, getBikeDetailsAdUseCase, getLocationCanBeRequestedUseCase);
    }
}
