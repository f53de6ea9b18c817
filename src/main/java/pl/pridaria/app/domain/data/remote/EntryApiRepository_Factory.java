/*
 * Dagger provider for EntryApiRepository, whose only dependency is a UserApi. The UserApi provider
 * is stored as given, or wrapped first when it comes from javax.inject, and it is resolved only
 * inside get.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.api.UserApi;


public final class EntryApiRepository_Factory implements Provider {
    private final Provider userApiProvider;

    public EntryApiRepository_Factory(Provider userApiProvider) {
        this.userApiProvider = userApiProvider;
    }

    public static EntryApiRepository_Factory create(javax.inject.Provider userApiProvider) {
        return new EntryApiRepository_Factory(Providers.asDaggerProvider(userApiProvider));
    }

    public static EntryApiRepository_Factory create(Provider userApiProvider) {
        return new EntryApiRepository_Factory(userApiProvider);
    }

    public static EntryApiRepository newInstance(UserApi userApi) {
        return new EntryApiRepository(userApi);
    }

    @Override // dagger.internal.Provider
    public EntryApiRepository get() {
        // A new repository is built on every call from the UserApi the provider returns at that
        // moment.
        return newInstance((UserApi) this.userApiProvider.get());
    }
}
