package pl.pridaria.app.feature.booking

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasClickAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import pl.pridaria.app.feature.rent.standAt
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.stubs.Booking

/**
 * Booking: at a station from the station details' Reserve (NavigationCommand.BookStation,
 * K1), a given bike from its rent screen (R2, K2), and the booking info (K3).
 */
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

    private fun myBookings(): List<Booking> = synchronized(app.standIn.state) {
        app.standIn.state.activeBookings(app.standIn.state.userByMobile(PridariaDriver.TEST_PHONE)!!.id)
    }

    /** The clickables on screen that show no text (the steppers' icons, the app bar's icons), in reading order. */
    private fun untextedClickables(): List<SemanticsNode> =
        app.compose.onAllNodes(hasClickAction(), useUnmergedTree = true).fetchSemanticsNodes()
            .filter { !it.hasText() && !it.boundsInRoot.isEmpty }
            .sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))

    private fun SemanticsNode.hasText(): Boolean = SemanticsProperties.Text in config || children.any { it.hasText() }

    private fun clickNode(node: SemanticsNode) {
        app.compose.runOnUiThread { node.config[SemanticsActions.OnClick].action?.invoke() }
        app.idle()
    }

    /** The "+" of each bike type's stepper: the rightmost untexted clickables, top to bottom. */
    private fun plusButtons(): List<SemanticsNode> {
        val nodes = untextedClickables()
        val right = nodes.maxOf { it.boundsInRoot.right }
        return nodes.filter { it.boundsInRoot.right == right && it.boundsInRoot.top > nodes.first().boundsInRoot.bottom }
    }

    /** The app bar's info icon: the untexted clickable of the top row right of the back arrow. */
    private fun clickAppBarIcon() {
        val back = untextedClickables().first().boundsInRoot
        clickNode(untextedClickables().filter { it.boundsInRoot.center.y in back.top..back.bottom }.maxBy { it.boundsInRoot.left })
    }

    // ---- K1 book bikes at a station ----

    /** K1, BL1: one bike picked with its stepper is booked; the stand-in holds it and my bookings list it. */
    @Test
    fun k1_bookABikeAtAStationAndSeeItInMyBookings() {
        openBookStation()
        clickNode(plusButtons()[1])
        assertTrue(app.texts().contains("1"))
        app.click(app.string(R.string.books))
        app.see(app.string(R.string.book_bike_success))
        val booking = myBookings().single()
        assertEquals(15002, booking.place.number)
        assertEquals(listOf(650004), booking.bikes.map { it.number })
        // Back on the map, the bookings row leads to the list (BL1).
        app.see(app.string(R.string.reservations), 20_000)
        app.click(app.string(R.string.show))
        app.see(app.string(R.string.booking_my_bookings))
        app.see("${app.string(R.string.bike_number)} 650004")
    }

    /** K1's check: the steppers stop at the brand's maxBookedBikes (2), so a third bike is not added. */
    @Test
    fun k1_noMoreThanMaxBookedBikesCanBePicked() {
        openBookStation()
        plusButtons().indices.forEach { clickNode(plusButtons()[it]) }
        assertEquals(listOf("1", "1", "0"), app.texts().filter { it.length == 1 && it[0].isDigit() })
        app.click(app.string(R.string.books))
        app.see(app.string(R.string.book_bike_success))
        assertEquals(2, myBookings().single().bikes.size)
    }

    /** K1's check: booking with nothing selected is refused; the text bar then shows the next booking's success. */
    @Test
    fun k1_bookingNothingIsRefused() {
        openBookStation()
        app.click(app.string(R.string.books))
        app.see(app.string(R.string.book_bike_no_bikes_selected))
        assertTrue(myBookings().isEmpty())
        clickNode(plusButtons()[1])
        app.click(app.string(R.string.books))
        app.see(app.string(R.string.book_bike_success))
    }

    // ---- R2, K2 book a given bike ----

    /** R2, K2: "Book this bike" on a freestanding bike's rent screen opens its booking, which books it. */
    @Test
    fun r2k2_bookTheBikeFromItsRentScreen() {
        val number = synchronized(app.standIn.state) { app.standIn.state.bikes.first { it.placeNumber == null }.number }
        standAt()
        app.start()
        app.logIn()
        app.compose.runOnUiThread { app.activity.navigator.navigate(NavigationCommand.Rent, number.toString()) }
        app.see(app.string(R.string.rent_book_bike_button))
        app.click(app.string(R.string.rent_book_bike_button))
        app.see(app.string(R.string.book_bike_screen_title))
        app.see(number.toString())
        app.click(app.string(R.string.main_map_book_bike))
        app.see(app.string(R.string.book_bike_success))
        assertEquals(listOf(number), myBookings().single().bikes.map { it.number })
    }

    // ---- K3 booking info ----

    /** K3: the app bar's info icon opens the booking legend. */
    @Test
    fun k3_theInfoIconShowsTheBookingLegend() {
        openBookStation()
        clickAppBarIcon()
        app.see(app.string(R.string.renting_info))
        assertTrue(app.texts().contains(app.string(R.string.booking_legend_item_title_1)))
    }
}
