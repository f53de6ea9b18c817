/*
 * Supplies EnterViewModel to the dependency graph. The factory stores four providers, in the order
 * textBarHost, resources, navigator and locationSource. Each get() asks every provider for a value
 * and passes the four results to newInstance, which calls the EnterViewModel constructor. The two
 * create overloads differ only in the provider type they accept.
 */
package pl.pridaria.app.feature.bike.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.res.Resources;
import pl.pridaria.app.location.LocationSource;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

/**
 * Builds a new EnterViewModel on every get(), with each dependency read from its provider in constructor
 * order.
 */
public final class EnterViewModel_Factory implements Factory<EnterViewModel> {
    /**
     * Each field is final and set once by the constructor. The factory keeps providers, not
     * values, so dependencies are resolved on each get() rather than when the factory is built.
     */
    private final Provider<TextBarHost> textBarHostProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<LocationSource> locationSourceProvider;

    public EnterViewModel_Factory(
            Provider<TextBarHost> textBarHostProvider,
            Provider<Resources> resourcesProvider,
            Provider<Navigator> navigatorProvider,
            Provider<LocationSource> locationSourceProvider) {
        this.textBarHostProvider = textBarHostProvider;
        this.resourcesProvider = resourcesProvider;
        this.navigatorProvider = navigatorProvider;
        this.locationSourceProvider = locationSourceProvider;
    }

    @Override
    public EnterViewModel get() {
        // Java evaluates the arguments left to right, so the providers are read in this order. If
        // one throws, no EnterViewModel is built and the later providers are not read.
        return newInstance(textBarHostProvider.get(), resourcesProvider.get(), navigatorProvider.get(), locationSourceProvider.get());
    }

    public static EnterViewModel_Factory create(
            javax.inject.Provider<TextBarHost> textBarHostProvider,
            javax.inject.Provider<Resources> resourcesProvider,
            javax.inject.Provider<Navigator> navigatorProvider,
            javax.inject.Provider<LocationSource> locationSourceProvider) {
        // Each javax.inject.Provider is adapted with Providers.asDaggerProvider before the
        // constructor sees it.
        return new EnterViewModel_Factory(Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(resourcesProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(locationSourceProvider));
    }

    public static EnterViewModel_Factory create(
            Provider<TextBarHost> textBarHostProvider,
            Provider<Resources> resourcesProvider,
            Provider<Navigator> navigatorProvider,
            Provider<LocationSource> locationSourceProvider) {
        return new EnterViewModel_Factory(textBarHostProvider, resourcesProvider, navigatorProvider, locationSourceProvider);
    }

    public static EnterViewModel newInstance(TextBarHost textBarHost, Resources resources, Navigator navigator, LocationSource locationSource) {
        return new EnterViewModel(textBarHost, resources, navigator, locationSource);
    }
}
