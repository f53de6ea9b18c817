package pl.pridaria.app.feature.bookings

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.pridaria.app.PridariaDriver
import pl.pridaria.app.R
import pl.pridaria.app.feature.rent.booked
import pl.pridaria.app.feature.rent.see

/** My bookings: the list from the map's reservations row, cancel, show on the map. */
@RunWith(RobolectricTestRunner::class)
class BookingsTest {

    @get:Rule
    val app = PridariaDriver()

    private fun openBookings() {
        app.start()
        app.logIn()
        app.see(app.string(R.string.reservations))
        app.click(app.string(R.string.show))
        app.see(app.string(R.string.booking_my_bookings))
    }

    /** BL1, BL2: the booking is listed and cancelled after the confirmation. */
    @Test
    fun seeAndCancelABooking() {
        val booking = app.booked(15001)
        openBookings()
        app.see(app.string(R.string.booking_placemark_cancel_reservation))
        app.click(app.string(R.string.booking_placemark_cancel_reservation))
        app.see(app.string(R.string.cancel_booking_dialog_text))
        app.click(app.string(R.string.confirm))
        app.see(app.string(R.string.booking_canceled_successfully))
        assertTrue(synchronized(app.standIn.state) { booking.cancelled })
    }

    /** BL3: "show on map" goes back to the map. */
    @Test
    fun showABookingOnTheMap() {
        app.booked(15001)
        openBookings()
        app.click(app.string(R.string.map_show_on_map))
        app.see(app.string(R.string.scan_to_rent))
    }
}
