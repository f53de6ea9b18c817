package pl.pridaria.app.ui.components.textbar;

import android.content.res.Resources;

import com.google.android.gms.internal.measurement.ProviderBridge;

import lazy.Lazy;
import providers.Provider;

public final class TextBarHost_Factory implements Provider {
    private final Provider resourcesProvider;

    public TextBarHost_Factory(Provider provider) {
        this.resourcesProvider = provider;
    }

    /**
     * Wraps the Lazy as a Provider, so both create overloads yield the same factory.
     */
    public static TextBarHost_Factory create(Lazy lazy) {
        return new TextBarHost_Factory(ProviderBridge.asProvider(lazy));
    }

    public static TextBarHost newInstance(Resources resources) {
        return new TextBarHost(resources);
    }

    @Override
    public TextBarHost get() {
        // Resources is fetched on every get, and each call builds a new TextBarHost.
        return newInstance((Resources) this.resourcesProvider.get());
    }

    public static TextBarHost_Factory create(Provider provider) {
        return new TextBarHost_Factory(provider);
    }
}
