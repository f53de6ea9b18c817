/*
 * Dagger provider for AdApiRepository, built from an AdApi and a UserSource. One create overload
 * takes javax.inject providers and wraps them with Providers.asDaggerProvider; the other takes
 * Dagger providers as they are. newInstance lets a caller that already holds both dependencies
 * skip the providers entirely.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.api.AdApi;
import pl.pridaria.app.domain.user.UserSource;


public final class AdApiRepository_Factory implements Provider {
    private final Provider adApiProvider;
    private final Provider userSourceProvider;

    public AdApiRepository_Factory(Provider adApiProvider, Provider userSourceProvider) {
        this.adApiProvider = adApiProvider;
        this.userSourceProvider = userSourceProvider;
    }

    public static AdApiRepository_Factory create(javax.inject.Provider adApiProvider, javax.inject.Provider userSourceProvider) {
        return new AdApiRepository_Factory(Providers.asDaggerProvider(adApiProvider), Providers.asDaggerProvider(userSourceProvider));
    }

    public static AdApiRepository_Factory create(Provider adApiProvider, Provider userSourceProvider) {
        return new AdApiRepository_Factory(adApiProvider, userSourceProvider);
    }

    public static AdApiRepository newInstance(AdApi adApi, UserSource userSource) {
        return new AdApiRepository(adApi, userSource);
    }

    @Override // dagger.internal.Provider
    public AdApiRepository get() {
        // Both providers are queried on every call, in constructor order, so each get returns a
        // new AdApiRepository built from whatever those providers hand back at that moment.
        return newInstance((AdApi) this.adApiProvider.get(), (UserSource) this.userSourceProvider.get());
    }
}
