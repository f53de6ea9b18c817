package pl.pridaria.app.map.di;

import android.content.Context;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.app.map.NMapStyleOptions;

import r7.a_2;

public final class MapModule_MapStyleOptionsFactory implements d_2 {

    private final d_2 contextProvider;

    private final MapModule module;

    public MapModule_MapStyleOptionsFactory(MapModule mapModule, d_2 provider) {
        this.module = mapModule;
        this.contextProvider = provider;
    }

    /**
     * This overload passes the provider through F1_2.i before storing it; the d_2 overload stores
     * it unchanged.
     */
    public static MapModule_MapStyleOptionsFactory create(MapModule mapModule, a_2 provider) {
        return new MapModule_MapStyleOptionsFactory(mapModule, F1_2.i(provider));
    }

    public static MapModule_MapStyleOptionsFactory create(MapModule mapModule, d_2 provider) {
        return new MapModule_MapStyleOptionsFactory(mapModule, provider);
    }

    /**
     * The module's result goes through C1_2.i before it is returned.
     */
    public static NMapStyleOptions mapStyleOptions(MapModule mapModule, Context context) {
        NMapStyleOptions options = mapModule.mapStyleOptions(context);

        C1_2.i(options);

        return options;
    }

    /**
     * Resolves the Context on every call, and builds new options through the module each time;
     * nothing is cached here.
     */
    @Override
    public NMapStyleOptions get() {
        return mapStyleOptions(this.module, (Context) this.contextProvider.get());
    }
}
