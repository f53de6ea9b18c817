package pl.pridaria.app.domain.data.remote;

import com.google.android.gms.internal.measurement.F1_2;

import inject.Provider;

import pl.pridaria.api.ServiceApi;
import pl.pridaria.app.domain.user.UserSource;

import di.Lazy;

/**
 * Each get() constructs a new PushApiRepository; nothing is cached here.
 */
public final class PushApiRepository_Factory implements Provider {
    private final Provider serviceApiProvider;
    private final Provider userSourceProvider;

    /**
     * The service api comes first and the user source second; a swap of these untyped providers
     * fails only at the casts in get().
     */
    public PushApiRepository_Factory(Provider serviceApiProvider, Provider userSourceProvider) {
        this.serviceApiProvider = serviceApiProvider;
        this.userSourceProvider = userSourceProvider;
    }

    public static PushApiRepository_Factory create(Lazy serviceApiProvider, Lazy userSourceProvider) {
        return new PushApiRepository_Factory(F1_2.i(serviceApiProvider), F1_2.i(userSourceProvider));
    }

    public static PushApiRepository_Factory create(Provider serviceApiProvider, Provider userSourceProvider) {
        return new PushApiRepository_Factory(serviceApiProvider, userSourceProvider);
    }

    public static PushApiRepository newInstance(ServiceApi serviceApi, UserSource userSource) {
        return new PushApiRepository(serviceApi, userSource);
    }

    @Override // inject.Provider
    public PushApiRepository get() {
        return newInstance((ServiceApi) this.serviceApiProvider.get(), (UserSource) this.userSourceProvider.get());
    }
}
