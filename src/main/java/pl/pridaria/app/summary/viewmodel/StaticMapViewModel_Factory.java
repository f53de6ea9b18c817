/*
 * Creates StaticMapViewModel from two providers, one of Resources and one of NMapStyleOptions.
 * Each get() takes one value from each provider and passes both to newInstance, which calls the
 * constructor. So every call yields a new view model.
 */
package pl.pridaria.app.summary.viewmodel;

import android.content.res.Resources;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.app.map.NMapStyleOptions;


public final class StaticMapViewModel_Factory implements Factory {
    private final Provider mapStyleOptionsProvider;
    private final Provider resourcesProvider;

    /**
     * Takes the resources provider first, although the fields are declared in the other order.
     * Since the providers are raw, swapped arguments still compile, but get() then fails with
     * ClassCastException.
     */
    public StaticMapViewModel_Factory(Provider resourcesProvider, Provider mapStyleOptionsProvider) {
        this.resourcesProvider = resourcesProvider;
        this.mapStyleOptionsProvider = mapStyleOptionsProvider;
    }

    public static StaticMapViewModel_Factory create(Provider resourcesProvider, Provider mapStyleOptionsProvider) {
        return new StaticMapViewModel_Factory(resourcesProvider, mapStyleOptionsProvider);
    }

    public static StaticMapViewModel_Factory create(javax.inject.Provider resourcesProvider, javax.inject.Provider mapStyleOptionsProvider) {
        return new StaticMapViewModel_Factory(Providers.asDaggerProvider(resourcesProvider), Providers.asDaggerProvider(mapStyleOptionsProvider));
    }

    public static StaticMapViewModel newInstance(Resources resources, NMapStyleOptions nMapStyleOptions) {
        return new StaticMapViewModel(resources, nMapStyleOptions);
    }

    @Override
    public StaticMapViewModel get() {
        return newInstance((Resources) this.resourcesProvider.get(), (NMapStyleOptions) this.mapStyleOptionsProvider.get());
    }
}
