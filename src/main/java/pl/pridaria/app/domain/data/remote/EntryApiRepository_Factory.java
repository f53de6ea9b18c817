package pl.pridaria.app.domain.data.remote;

import com.google.android.gms.internal.measurement.F1_2;

import inject.Provider;

import pl.pridaria.api.UserApi;

import di.Lazy;

/**
 * Each get() builds a new EntryApiRepository from the UserApi provider alone; no user source is
 * needed.
 */
public final class EntryApiRepository_Factory implements Provider {
    private final Provider userApiProvider;

    public EntryApiRepository_Factory(Provider userApiProvider) {
        this.userApiProvider = userApiProvider;
    }

    public static EntryApiRepository_Factory create(Lazy userApiProvider) {
        return new EntryApiRepository_Factory(F1_2.i(userApiProvider));
    }

    public static EntryApiRepository_Factory create(Provider userApiProvider) {
        return new EntryApiRepository_Factory(userApiProvider);
    }

    public static EntryApiRepository newInstance(UserApi userApi) {
        return new EntryApiRepository(userApi);
    }

    @Override // inject.Provider
    public EntryApiRepository get() {
        return newInstance((UserApi) this.userApiProvider.get());
    }
}
