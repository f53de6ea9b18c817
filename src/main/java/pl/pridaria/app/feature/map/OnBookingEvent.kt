/*
 * Shows an info message when a booking finishes, and only does so for a logged-in user.
 */
package pl.pridaria.app.feature.map

import pl.pridaria.app.R
import pl.pridaria.app.domain.rent.BookingEvent

internal suspend fun MapViewModel.onBookingEvent(event: BookingEvent) {
    // Events for logged-out users are dropped without any message.
    if (userSource.isLoggedIn())
        with(textBarHost) {
            when (event) {
                is BookingEvent.BookingFinished -> showInfo(R.string.booking_screen_booking_cancelled)
            }.exhaustive
        }
}
