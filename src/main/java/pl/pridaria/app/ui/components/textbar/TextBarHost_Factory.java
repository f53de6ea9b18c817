/*
 * Dagger provider for TextBarHost, whose only dependency is Android Resources, and every get reads
 * the resources provider and builds a new host.
 */
package pl.pridaria.app.ui.components.textbar;

import android.content.res.Resources;

import dagger.internal.Providers;

import dagger.internal.Provider;

public final class TextBarHost_Factory implements Provider {
    private final Provider resourcesProvider;

    public TextBarHost_Factory(Provider provider) {
        this.resourcesProvider = provider;
    }

    /**
     * Wraps a javax.inject provider as a Dagger provider, while the overload at the end accepts a
     * Dagger provider unchanged.
     */
    public static TextBarHost_Factory create(javax.inject.Provider lazy) {
        return new TextBarHost_Factory(Providers.asDaggerProvider(lazy));
    }

    public static TextBarHost newInstance(Resources resources) {
        return new TextBarHost(resources);
    }

    @Override
    public TextBarHost get() {
        // The cast throws ClassCastException if the provider yields anything other than Resources.
        return newInstance((Resources) this.resourcesProvider.get());
    }

    public static TextBarHost_Factory create(Provider provider) {
        return new TextBarHost_Factory(provider);
    }
}
