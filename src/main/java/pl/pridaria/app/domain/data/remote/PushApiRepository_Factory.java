/*
 * Dagger provider for PushApiRepository, built from a ServiceApi and a UserSource. Both providers
 * are stored at construction, with javax.inject ones first wrapped by Providers.asDaggerProvider,
 * and they are resolved lazily inside get.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.api.ServiceApi;
import pl.pridaria.app.domain.user.UserSource;


public final class PushApiRepository_Factory implements Provider {
    private final Provider serviceApiProvider;
    private final Provider userSourceProvider;

    public PushApiRepository_Factory(Provider serviceApiProvider, Provider userSourceProvider) {
        this.serviceApiProvider = serviceApiProvider;
        this.userSourceProvider = userSourceProvider;
    }

    public static PushApiRepository_Factory create(javax.inject.Provider serviceApiProvider, javax.inject.Provider userSourceProvider) {
        return new PushApiRepository_Factory(Providers.asDaggerProvider(serviceApiProvider), Providers.asDaggerProvider(userSourceProvider));
    }

    public static PushApiRepository_Factory create(Provider serviceApiProvider, Provider userSourceProvider) {
        return new PushApiRepository_Factory(serviceApiProvider, userSourceProvider);
    }

    /**
     * Static construction path for callers that already have a ServiceApi and a UserSource,
     * bypassing the stored providers.
     */
    public static PushApiRepository newInstance(ServiceApi serviceApi, UserSource userSource) {
        return new PushApiRepository(serviceApi, userSource);
    }

    @Override // dagger.internal.Provider
    public PushApiRepository get() {
        // Both dependencies are fetched in constructor order on every call, producing a new
        // repository each time rather than a shared one.
        return newInstance((ServiceApi) this.serviceApiProvider.get(), (UserSource) this.userSourceProvider.get());
    }
}
