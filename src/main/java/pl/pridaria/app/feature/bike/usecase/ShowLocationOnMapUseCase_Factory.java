/*
 * Wraps the navigator dependency of ShowLocationOnMapUseCase in a Factory. The factory keeps the
 * navigator provider, and get() resolves that provider and hands the result to newInstance. A
 * factory comes from either create overload or from the public constructor.
 */
package pl.pridaria.app.feature.bike.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.navigation.Navigator;

/**
 * Builds a new ShowLocationOnMapUseCase on every get(), with each dependency read from its provider in constructor
 * order.
 */
public final class ShowLocationOnMapUseCase_Factory implements Factory<ShowLocationOnMapUseCase> {
    /**
     * Holds the provider rather than a Navigator, so nothing is resolved until get() runs.
     */
    private final Provider<Navigator> navigatorProvider;

    public ShowLocationOnMapUseCase_Factory(
            Provider<Navigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public ShowLocationOnMapUseCase get() {
        return newInstance(navigatorProvider.get());
    }

    /**
     * Adapts a javax.inject.Provider with Providers.asDaggerProvider first.
     */
    public static ShowLocationOnMapUseCase_Factory create(
            javax.inject.Provider<Navigator> navigatorProvider) {
        return new ShowLocationOnMapUseCase_Factory(Providers.asDaggerProvider(navigatorProvider));
    }

    public static ShowLocationOnMapUseCase_Factory create(
            Provider<Navigator> navigatorProvider) {
        return new ShowLocationOnMapUseCase_Factory(navigatorProvider);
    }

    public static ShowLocationOnMapUseCase newInstance(Navigator navigator) {
        return new ShowLocationOnMapUseCase(navigator);
    }
}
