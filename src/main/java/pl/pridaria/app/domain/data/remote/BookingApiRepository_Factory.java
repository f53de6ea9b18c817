package pl.pridaria.app.domain.data.remote;

import com.google.android.gms.internal.measurement.F1_2;

import inject.Provider;

import pl.pridaria.api.BookingApi;
import pl.pridaria.app.domain.user.UserSource;

import di.Lazy;

/**
 * Each get() constructs a new BookingApiRepository; nothing is kept between calls.
 */
public final class BookingApiRepository_Factory implements Provider {
    private final Provider bookingApiProvider;
    private final Provider userSourceProvider;

    /**
     * The booking api comes first and the user source second; the untyped providers would only
     * fail at the casts in get() if swapped.
     */
    public BookingApiRepository_Factory(Provider bookingApiProvider, Provider userSourceProvider) {
        this.bookingApiProvider = bookingApiProvider;
        this.userSourceProvider = userSourceProvider;
    }

    public static BookingApiRepository_Factory create(Lazy bookingApiProvider, Lazy userSourceProvider) {
        return new BookingApiRepository_Factory(F1_2.i(bookingApiProvider), F1_2.i(userSourceProvider));
    }

    public static BookingApiRepository_Factory create(Provider bookingApiProvider, Provider userSourceProvider) {
        return new BookingApiRepository_Factory(bookingApiProvider, userSourceProvider);
    }

    public static BookingApiRepository newInstance(BookingApi bookingApi, UserSource userSource) {
        return new BookingApiRepository(bookingApi, userSource);
    }

    @Override // inject.Provider
    public BookingApiRepository get() {
        return newInstance((BookingApi) this.bookingApiProvider.get(), (UserSource) this.userSourceProvider.get());
    }
}
