package pl.pridaria.app.domain.rent;

import V7.EventStream;
import V7.ObservableResultHolder;

import s7.Unit;

import w7.Continuation;

public interface RentInfoSource {
    ObservableResultHolder activeRents();

    /**
     * Continuation parameter: the result comes back either directly or through the continuation
     * once it resumes.
     */
    Object cacheRecentlyFinishedOnLogin(Continuation<? super Unit> continuation);

    void clear();

    void onEventsConsumed();

    void pollForChanges();

    EventStream rentEvents();

    ObservableResultHolder bookings();

    EventStream bookingEvents();

    void removeBooking(int orderId);
}
