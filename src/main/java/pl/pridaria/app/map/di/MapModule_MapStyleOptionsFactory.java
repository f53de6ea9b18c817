/*
 * Dagger Factory that builds NMapStyleOptions. get pulls a Context from the stored provider and
 * passes it, with the module, to the static mapStyleOptions, which asks MapModule.mapStyleOptions
 * for the options and checks them for null. The two create overloads differ only in the provider
 * type they accept.
 */
package pl.pridaria.app.map.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.app.map.NMapStyleOptions;


public final class MapModule_MapStyleOptionsFactory implements Factory {

    /**
     * Read on each get call, so the Context comes from the provider every time rather than being
     * cached here.
     */
    private final Provider contextProvider;

    private final MapModule module;

    public MapModule_MapStyleOptionsFactory(MapModule mapModule, Provider provider) {
        this.module = mapModule;
        this.contextProvider = provider;
    }

    /**
     * This overload passes the provider through Providers.asDaggerProvider before storing it; the Provider overload stores
     * it unchanged.
     */
    public static MapModule_MapStyleOptionsFactory create(MapModule mapModule, javax.inject.Provider provider) {
        return new MapModule_MapStyleOptionsFactory(mapModule, Providers.asDaggerProvider(provider));
    }

    public static MapModule_MapStyleOptionsFactory create(MapModule mapModule, Provider provider) {
        return new MapModule_MapStyleOptionsFactory(mapModule, provider);
    }

    /**
     * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static NMapStyleOptions mapStyleOptions(MapModule mapModule, Context context) {
        NMapStyleOptions options = mapModule.mapStyleOptions(context);

        Preconditions.checkNotNullFromProvides(options);

        return options;
    }

    @Override
    public NMapStyleOptions get() {
        // The cast to Context is not checked at compile time; a provider of another type fails
        // here with a ClassCastException.
        return mapStyleOptions(this.module, (Context) this.contextProvider.get());
    }
}
