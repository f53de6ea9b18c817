/*
 * Read side of rental state: StateFlows of active rents and bookings, SharedFlows of rent and
 * booking events, and calls to poll, clear, acknowledge events and drop a booking by order id.
 */
package pl.pridaria.app.domain.rent;

import java.util.List;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import pl.pridaria.app.domain.map.Booking;
import pl.pridaria.app.feature.bike.data.ActiveRent;

public interface RentInfoSource {
    StateFlow<List<ActiveRent>> activeRents();

    /**
     * Kotlin suspend signature. Java callers pass a Continuation, and the result comes back
     * through it.
     */
    Object cacheRecentlyFinishedOnLogin(Continuation<? super Unit> continuation);

    void clear();

    void onEventsConsumed();

    void pollForChanges();

    SharedFlow<RentEvent> rentEvents();

    StateFlow<List<Booking>> bookings();

    SharedFlow<BookingEvent> bookingEvents();

    void removeBooking(int orderId);
}
