package pl.pridaria.app.feature.booking

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.pridaria.api.model.BikeType
import pl.pridaria.api.model.PlaceType
import pl.pridaria.app.PridariaDriver
import pl.pridaria.app.R
import pl.pridaria.app.domain.map.BikeInfo
import pl.pridaria.app.domain.map.BikeTypesAggregated
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.domain.map.MapPoint
import pl.pridaria.app.feature.rent.see
import pl.pridaria.app.navigation.NavigationCommand

/** Booking at a station (issue 11), from the station details' Reserve (NavigationCommand.BookStation). */
@RunWith(RobolectricTestRunner::class)
class BookingTest {

    @get:Rule
    val app = PridariaDriver()

    /** Dworzec Główny as the map holds it: one 4G bike, one with a code lock, one electric. */
    private val station = MapPoint(
        15002, "pl", LocationPoint(51.0987, 17.0367), "Dworzec Główny", "15002", 3, 0, PlaceType.STATION,
        listOf(BikeInfo(650003, BikeType.STANDARD_4_G), BikeInfo(650004, BikeType.STANDARD_3_G), BikeInfo(650005, BikeType.ELECTRIC)),
        listOf(
            BikeTypesAggregated(BikeType.STANDARD_4_G, 1, "", null, null),
            BikeTypesAggregated(BikeType.STANDARD_3_G, 1, "", null, null),
            BikeTypesAggregated(BikeType.ELECTRIC, 1, "", null, null),
        ),
        false, null,
    )

    private fun openBookStation() {
        app.start()
        app.logIn()
        app.compose.runOnUiThread { app.activity.navigator.navigate(NavigationCommand.BookStation, station) }
        app.see(app.string(R.string.reserve_a_pridaria))
    }

    /**
     * K1 up to its check: booking with nothing selected is refused. (WRM has bookings off in its
     * AppConfig, so its steppers cannot add a bike: see the report.)
     */
    @Test
    fun bookingNothingIsRefused() {
        openBookStation()
        app.click(app.string(R.string.books))
        app.see(app.string(R.string.book_bike_no_bikes_selected))
    }
}
