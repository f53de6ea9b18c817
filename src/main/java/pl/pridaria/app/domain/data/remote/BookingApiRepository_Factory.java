/*
 * Dagger provider for BookingApiRepository, built from a BookingApi and a UserSource. The
 * providers are kept as given, or first wrapped with Providers.asDaggerProvider when they are
 * javax.inject providers. They are resolved only when get is called.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.api.BookingApi;
import pl.pridaria.app.domain.user.UserSource;


public final class BookingApiRepository_Factory implements Provider {
    private final Provider bookingApiProvider;
    private final Provider userSourceProvider;

    public BookingApiRepository_Factory(Provider bookingApiProvider, Provider userSourceProvider) {
        this.bookingApiProvider = bookingApiProvider;
        this.userSourceProvider = userSourceProvider;
    }

    public static BookingApiRepository_Factory create(javax.inject.Provider bookingApiProvider, javax.inject.Provider userSourceProvider) {
        return new BookingApiRepository_Factory(Providers.asDaggerProvider(bookingApiProvider), Providers.asDaggerProvider(userSourceProvider));
    }

    public static BookingApiRepository_Factory create(Provider bookingApiProvider, Provider userSourceProvider) {
        return new BookingApiRepository_Factory(bookingApiProvider, userSourceProvider);
    }

    public static BookingApiRepository newInstance(BookingApi bookingApi, UserSource userSource) {
        return new BookingApiRepository(bookingApi, userSource);
    }

    @Override // dagger.internal.Provider
    public BookingApiRepository get() {
        // Each call resolves both providers, in constructor order, and returns a new repository;
        // this class caches no instance.
        return newInstance((BookingApi) this.bookingApiProvider.get(), (UserSource) this.userSourceProvider.get());
    }
}
