package pl.pridaria.app.summary.viewmodel;

import android.content.res.Resources;

import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.app.map.NMapStyleOptions;

import r7.a_2;

/**
 * Builds a new StaticMapViewModel on every get(), reading both providers each time.
 */
public final class StaticMapViewModel_Factory implements d_2 {
    private final d_2 mapStyleOptionsProvider;
    private final d_2 resourcesProvider;

    /**
     * The parameter order is resources, then map style options. Both create overloads and
     * newInstance keep that order. The order in which the fields are declared does not matter.
     */
    public StaticMapViewModel_Factory(d_2 resourcesProvider, d_2 mapStyleOptionsProvider) {
        this.resourcesProvider = resourcesProvider;
        this.mapStyleOptionsProvider = mapStyleOptionsProvider;
    }

    public static StaticMapViewModel_Factory create(d_2 resourcesProvider, d_2 mapStyleOptionsProvider) {
        return new StaticMapViewModel_Factory(resourcesProvider, mapStyleOptionsProvider);
    }

    public static StaticMapViewModel_Factory create(a_2 resourcesProvider, a_2 mapStyleOptionsProvider) {
        return new StaticMapViewModel_Factory(F1_2.i(resourcesProvider), F1_2.i(mapStyleOptionsProvider));
    }

    public static StaticMapViewModel newInstance(Resources resources, NMapStyleOptions nMapStyleOptions) {
        return new StaticMapViewModel(resources, nMapStyleOptions);
    }

    @Override
    public StaticMapViewModel get() {
        // Either cast throws ClassCastException if its provider yields the wrong type.
        return newInstance((Resources) this.resourcesProvider.get(), (NMapStyleOptions) this.mapStyleOptionsProvider.get());
    }
}
