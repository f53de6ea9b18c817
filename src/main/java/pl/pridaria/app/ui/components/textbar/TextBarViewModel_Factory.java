/*
 * Dagger provider for TextBarViewModel, which depends on a TextBarHost, and each get asks the host
 * provider for a value and builds a new view model, so whether the host is shared depends on that
 * provider.
 */
package pl.pridaria.app.ui.components.textbar;

import dagger.internal.Providers;

import dagger.internal.Provider;

public final class TextBarViewModel_Factory implements Provider {
    private final Provider hostProvider;

    public TextBarViewModel_Factory(Provider provider) {
        this.hostProvider = provider;
    }

    /**
     * Wraps a javax.inject provider as a Dagger provider, and the overload at the end takes a
     * Dagger provider directly.
     */
    public static TextBarViewModel_Factory create(javax.inject.Provider lazy) {
        return new TextBarViewModel_Factory(Providers.asDaggerProvider(lazy));
    }

    public static TextBarViewModel newInstance(TextBarHost textBarHost) {
        return new TextBarViewModel(textBarHost);
    }

    @Override
    public TextBarViewModel get() {
        return newInstance((TextBarHost) this.hostProvider.get());
    }

    public static TextBarViewModel_Factory create(Provider provider) {
        return new TextBarViewModel_Factory(provider);
    }
}
