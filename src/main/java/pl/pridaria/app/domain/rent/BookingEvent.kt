package pl.pridaria.app.domain.rent

/**
 * Booking changes published by RentManager.
 */
sealed class BookingEvent {
    class BookingFinished : BookingEvent()
}
