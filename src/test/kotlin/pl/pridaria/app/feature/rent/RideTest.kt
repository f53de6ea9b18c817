package pl.pridaria.app.feature.rent

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.pridaria.app.PridariaDriver
import pl.pridaria.app.R
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.stubs.endRental

/**
 * Renting and riding: enter a bike number, rent the bike, the ride panel, break, end
 * the ride and its summary. Bikes at Dworzec Główny (51.0987, 17.0367): 650003 4G, 650004 with a
 * code lock, 650005 electric with a frame lock.
 */
@RunWith(RobolectricTestRunner::class)
class RideTest {

    @get:Rule
    val app = PridariaDriver()

    private fun startLoggedIn() {
        standAt()
        app.start()
        app.logIn()
    }

    /** B4, R1, M10: the number typed on the enter screen (the scan screen's button) is rented; the map's sheet names it with its code. */
    @Test
    fun enterABikeNumberRentItAndSeeTheRide() {
        standAt(51.0987, 17.0367)
        startLoggedIn()
        withLocationPermission {
            app.compose.runOnUiThread { app.activity.navigator.navigate(NavigationCommand.Enter) }
            app.idle()
            app.type("650004")
            app.click(app.string(R.string.rent))
            app.see("Dworzec Główny") // the bike's details, whose Rent button is enabled once they are loaded
            app.click(app.string(R.string.rent_button))
            app.idle()
        }
        app.see("${app.string(R.string.msg_now_enjoy)} 650004 ${app.string(R.string.msg_bike)}")
        val rental = synchronized(app.standIn.state) { app.standIn.state.rentals.single() }
        assertEquals(rental.code, app.texts().let { it[it.indexOf(app.string(R.string.rent_code_label)) + 1] })
        app.see(app.string(R.string.rent_info_ride_time))
        assertEquals(650004, rental.bike.number)
        assertTrue(app.texts().contains("650004"))
    }

    /** R4: a bike of another system asks for its roaming terms; once they are accepted the bike is rented. */
    @Test
    fun aForeignBikeAsksForItsRoamingTerms() {
        val state = app.standIn.state
        val number = synchronized(state) { state.freeBikesAt(state.station(9001)!!).first().number }
        standAt(52.2300, 21.0110)
        startLoggedIn()
        withLocationPermission {
            app.compose.runOnUiThread { app.activity.navigator.navigate(NavigationCommand.Rent, number.toString()) }
            app.see("Metro Centrum")
            app.click(app.string(R.string.rent_button))
            app.see(app.string(R.string.roaming_terms_description))
            assertTrue(app.texts().contains(app.string(R.string.roaming_washington_regulations_content, app.string(R.string.roaming_washington_regulations_terms), app.string(R.string.roaming_washington_regulations_privacy))))
            assertTrue(synchronized(state) { state.rentals.isEmpty() })
            app.click(app.string(R.string.roaming_accept_terms_button))
            app.compose.waitUntil(10_000) { app.idle(); app.string(R.string.roaming_terms_description) !in app.texts() }
            assertEquals(true, synchronized(state) { state.userByMobile(PridariaDriver.TEST_PHONE)!!.agreements["roaming_vw"] })
            app.click(app.string(R.string.rent_button))
            app.see(app.string(R.string.rent_info_ride_time))
        }
        assertEquals(number, synchronized(state) { state.rentals.single().bike.number })
    }

    /** B4's check: an empty number is refused with a message. */
    @Test
    fun anEmptyBikeNumberIsRefused() {
        startLoggedIn()
        withLocationPermission {
            app.compose.runOnUiThread { app.activity.navigator.navigate(NavigationCommand.Enter) }
            app.idle()
            app.click(app.string(R.string.rent))
            app.see(app.string(R.string.error_no_number))
        }
    }

    /** M10: the panel counts a ride begun 130 minutes ago up from its start and shows the bike's lock code. */
    @Test
    fun theRidePanelCountsFromTheStartAndShowsTheCode() {
        startLoggedIn()
        val rental = app.riding(650004, minutesAgo = 130)
        app.see("2 h 10 min")
        assertTrue(app.texts().contains(rental.code))
    }

    /** M11: the panel's pause starts a break on the backend, resume ends it. */
    @Test
    fun pauseAndResumeTheRide() {
        val rental = app.riding(650005)
        startLoggedIn()
        app.see(app.string(R.string.rent_info_pause))
        app.click(app.string(R.string.rent_info_pause))
        app.see(app.string(R.string.is_temporarily_locked))
        assertTrue(synchronized(app.standIn.state) { rental.onBreak })
        app.click(app.string(R.string.ok))
        app.see(app.string(R.string.rent_info_resume))
        app.click(app.string(R.string.rent_info_resume))
        app.see(app.string(R.string.handbrake_sheet_title))
        assertTrue(synchronized(app.standIn.state) { !rental.onBreak })
    }

    /** M13: the panel's lock icon asks first; its open button opens the bike's frame lock on the backend. */
    @Test
    fun openTheFrameLock() {
        val rental = app.riding(650005)
        synchronized(app.standIn.state) { rental.frameLockOpen = false }
        startLoggedIn()
        app.see(app.string(R.string.rent_info_pause))
        clickUntextedNear("650005")
        app.see(app.string(R.string.FrameLockTitle))
        assertTrue(app.texts().contains(app.string(R.string.OpenFrameLock)))
        app.click(app.string(R.string.OpenRackLock))
        app.compose.waitUntil(10_000) { app.idle(); synchronized(app.standIn.state) { rental.frameLockOpen } }
        assertTrue(app.string(R.string.FrameLockTitle) !in app.texts())
    }

    /**
     * M12, M14, S1: a 4G bike ends its ride by its own lock; the finished ride opens its summary.
     * 50 minutes, 40 of them free (the brand's 20 and the user's 20): one started half hour, 1 zł.
     */
    @Test
    fun endA4gRideAndSeeItsSummary() {
        val rental = app.riding(650003, minutesAgo = 50)
        startLoggedIn()
        app.see(app.string(R.string.finish_ride))
        app.click(app.string(R.string.finish_ride))
        app.see(app.string(R.string.summary_title), 15_000)
        assertTrue(synchronized(app.standIn.state) { !rental.active })
        assertTrue(app.texts().contains("650003 (City bike)"))
        assertTrue(app.texts().contains("${app.string(R.string.summary_transaction_base_price)} + 1,00 zł"))
    }

    /** M14, S2: two rides ending together open the list of summaries, each opening its own. */
    @Test
    fun twoFinishedRidesOpenTheirSummaries() {
        app.riding(650003)
        app.riding(650004)
        startLoggedIn()
        app.see("650004")
        synchronized(app.standIn.state) {
            app.standIn.state.endRental(650003, 15001)
            app.standIn.state.endRental(650004, 15001)
        }
        app.see(app.string(R.string.multisummary_title), 15_000)
        app.click("Rynek")
        app.see(app.string(R.string.summary_title))
    }

    /** M12: a bike with a code lock is returned at the station near the user, with its code. */
    @Test
    fun returnABikeAtTheStationNearby() {
        app.riding(650004)
        standAt(51.0988, 17.0367)
        startLoggedIn()
        app.see(app.string(R.string.finish_ride))
        app.click(app.string(R.string.finish_ride))
        app.see(app.string(R.string.map_return_positive_return_ability_dialog_title))
        app.click(app.string(R.string.map_return_positive_return_ability_dialog_description))
        app.see("Dworzec Główny")
        // The bike goes into the rack: the backend ends the ride, the next poll shows its summary.
        synchronized(app.standIn.state) { app.standIn.state.endRental(650004, 15002) }
        app.see(app.string(R.string.summary_title), 15_000)
    }

    /** M12's checks: without a location fix the return asks for GPS. */
    @Test
    fun returnWithoutALocationAsksForGps() {
        app.riding(650004)
        startLoggedIn()
        app.see(app.string(R.string.finish_ride))
        app.click(app.string(R.string.finish_ride))
        app.see(app.string(R.string.map_return_no_gps_singlan_title))
    }

    /** M12's checks: far from any station the return is refused. */
    @Test
    fun returnFarFromAStationIsRefused() {
        app.riding(650004)
        standAt(51.2, 17.2)
        startLoggedIn()
        app.see(app.string(R.string.finish_ride))
        app.click(app.string(R.string.finish_ride))
        app.see(app.string(R.string.map_return_no_station_available_title))
    }

    /** An icon button (no text): the clickable without text nearest in the tree to the node showing [text], e.g. in its panel. */
    private fun clickUntextedNear(text: String) {
        fun SemanticsNode.hasText(): Boolean = SemanticsProperties.Text in config || children.any { it.hasText() }
        fun SemanticsNode.untextedClickables(): List<SemanticsNode> =
            children.flatMap { it.untextedClickables() } + listOfNotNull(takeIf { SemanticsActions.OnClick in config && !hasText() })
        var node: SemanticsNode? = app.compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().first()
        while (node != null && node.untextedClickables().isEmpty()) node = node.parent
        val target = node!!.untextedClickables().first()
        app.compose.runOnUiThread { target.config[SemanticsActions.OnClick].action?.invoke() }
        app.idle()
    }
}
