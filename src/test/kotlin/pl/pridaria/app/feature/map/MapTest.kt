package pl.pridaria.app.feature.map

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import java.time.Duration
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.pridaria.app.PridariaDriver
import pl.pridaria.app.R
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.domain.map.BikeLocationFilter
import pl.pridaria.app.feature.map.data.MapState

/**
 * The map jobs from the start: the map is the Maps stand-in (stubs/android), so what the app hands
 * it (markers, polylines, camera) is the result, with the sheets and buttons around it.
 */
@RunWith(RobolectricTestRunner::class)
class MapTest {

    @get:Rule
    val app = PridariaDriver()

    /** A new process starts with no map data and no filters (MapState is process-wide). */
    @Before
    fun freshMapState() {
        // Besides clear(), filteredBikes and bikeLocationFilter are reset to empty and default. A
        // filter chosen in one test then cannot hide markers in the next.
        MapState.clear()
        MapState.filteredBikes = emptyList()
        MapState.bikeLocationFilter = BikeLocationFilter()
    }

    /**
     * Looked up on every read, so it follows the driver's current activity; it throws if no view
     * with map_frag_id is laid out.
     */
    private val map: GoogleMap get() = app.activity.findViewById<MapView>(R.id.map_frag_id).map

    @Test
    fun m1_stationsAndFreestandingBikesOfTheRegionInViewAreMarked() {
        app.start()
        awaitMap { map.markers.isNotEmpty() }
        // At the start zoom only the cities are drawn.
        assertNull(markerAt(RYNEK))
        lookAtWroclaw()
        awaitMap { STATIONS.all { markerAt(it) != null } }
        // Warsaw is out of view: its brand is not loaded.
        assertNull(markerAt(LatLng(52.2300, 21.0110)))
    }

    @Test
    fun m2_myLocationMovesTheCameraToTheUser() {
        // Fine location is granted before start, so the app can take the fix that
        // LocationServices.deliver pushes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        app.start()
        awaitMap { map.markers.isNotEmpty() }
        // This fix (51.1050, 17.0300) is the point the my-location button must bring the camera
        // back to.
        LocationServices.deliver(51.1050, 17.0300)
        app.idle()
        // The first fix centres the map on the user; the user then looks elsewhere.
        app.compose.runOnUiThread { map.userMovesCamera(CameraPosition(LatLng(51.0, 17.2), 12f, 0f, 0f)) }
        app.idle()
        // The bottom-right untexted clickable is the my-location button.
        clickMapButton(right = true, bottom = true)
        assertEquals(51.1050, map.cameraPosition.target.latitude, 1e-6)
        // The zoom is compared exactly: the button must set 17.5.
        assertEquals(17.5f, map.cameraPosition.zoom)
    }

    @Test
    fun m2_myLocationWithGpsOffAsksToTurnItOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        app.start()
        val locationManager = app.activity.getSystemService(LocationManager::class.java)
        // GPS is switched off after start while permission is granted, so the click meets the GPS
        // check and asks to turn it on.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        clickMapButton(right = true, bottom = true)
        app.await(app.string(R.string.turn_on_location))
        assertTrue(app.string(R.string.location_denied) in app.texts())
    }

    @Test
    fun m3_stationsOnlyFilterDropsTheFreestandingBikes() {
        app.start()
        lookAtWroclaw()
        assertNotNull(markerAt(FREESTANDING))
        // The sheet reads the brand's config (which offers this filter) only as it opens.
        awaitMap { MapState.isShowBikesOnStationsOnlyFilter() }
        // The top-right untexted clickable opens the filter sheet.
        clickMapButton(right = true, bottom = false)
        app.await(app.string(R.string.filters_bike_in_station))
        app.click(app.string(R.string.filters_bike_in_station))
        app.click(app.string(R.string.filters_apply))
        awaitMap { STATIONS.all { markerAt(it) != null } }
        // A further second of idle lets late redraws finish before checking that the freestanding
        // bike's marker is gone.
        app.idle(Duration.ofSeconds(1))
        assertNull(markerAt(FREESTANDING))
    }

    @Test
    fun m4_legendOfTheBrandInView() {
        app.start()
        lookAtWroclaw()
        // The bottom-left untexted clickable opens the legend.
        clickMapButton(right = false, bottom = true)
        app.await(app.string(R.string.legend_title))
        assertTrue("Liczba rowerów do wypożyczenia" in app.texts())
    }

    @Test
    fun m4_tappingAFlexzoneOpensItsBrandsLegend() {
        app.start()
        lookAtWroclaw()
        // The tap looks the flexzone's brand up in the loaded configs, which may come after the polygons.
        awaitMap { map.polygons.isNotEmpty() && MapState.configs.isNotEmpty() }
        // A tap on the first polygon plays a tap on a flexzone.
        app.compose.runOnUiThread { map.userTaps(map.polygons.first()) }
        app.await(app.string(R.string.legend_title))
    }

    @Test
    fun m5_tappingAStationShowsItsDetailsAndTheWalkingRoute() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        app.start()
        app.logIn()
        LocationServices.deliver(51.1050, 17.0300)
        lookAtWroclaw()
        // !! fails the test if the station's marker is not drawn.
        app.compose.runOnUiThread { map.userTaps(markerAt(RYNEK)!!) }
        app.await("Rynek")
        awaitMap { map.polylines.isNotEmpty() }
        // The route's first point must be the delivered fix, so the walking route starts at the
        // user.
        assertEquals(LatLng(51.1050, 17.0300), map.polylines.single().points.first())
    }

    @Test
    fun m5_loggedOutTapsOnAStationOpenNothing() {
        app.start()
        lookAtWroclaw()
        app.compose.runOnUiThread { map.userTaps(markerAt(RYNEK)!!) }
        // One second of idle gives any details sheet time to open before its absence is checked.
        app.idle(Duration.ofSeconds(1))
        assertFalse("Rynek" in app.texts())
    }

    @Test
    fun m6_aFreestandingBikeOpensItsRent() {
        app.start()
        app.logIn()
        lookAtWroclaw()
        app.compose.runOnUiThread { map.userTaps(markerAt(FREESTANDING)!!) }
        app.idle()
        assertEquals("rent", route())
    }

    /** M6 on a map shown again after another screen: the bike opens its rent once, so back returns to the map. */
    @Test
    fun m6_aBikeOnTheMapShownAgainOpensItsRentOnce() {
        app.start()
        app.logIn()
        lookAtWroclaw()
        app.compose.runOnUiThread { app.activity.navigator.navigate(NavigationCommand.Bookings) }
        app.idle()
        // Back from bookings returns to the map, which reloads its markers, so lookAtWroclaw waits
        // for them again before the tap.
        app.compose.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
        app.idle()
        lookAtWroclaw()
        app.compose.runOnUiThread { map.userTaps(markerAt(FREESTANDING)!!) }
        app.idle()
        assertEquals("rent", route())
        app.compose.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
        app.idle()
        // One back press reaching "map" shows the rent screen was pushed once; a second push would
        // leave "rent" on top.
        assertEquals("map", route())
    }

    @Test
    fun m7_reserveAtAStationOpensTheBooking() {
        app.start()
        app.logIn()
        lookAtWroclaw()
        app.compose.runOnUiThread { map.userTaps(markerAt(RYNEK)!!) }
        app.await("Rynek")
        app.click(app.string(R.string.map_stations_details_view_station_details_view_reserve))
        assertEquals("book_station", route())
    }

    @Test
    fun m8_bookingsRowOpensMyBookings() {
        app.start()
        app.logIn()
        val state = app.standIn.state
        synchronized(state) {
            val station = state.station(15001)!!
            val bike = state.freeBikesAt(station).first()
            state.bookings += pl.pridaria.stubs.Booking(state.newId(), state.userByMobile("48500600700")!!.id, station, listOf(bike), state.now() + 900)
            bike.bookingId = state.bookings.last().id
        }
        app.await(app.string(R.string.reservations), 20_000)
        app.click(app.string(R.string.show))
        assertEquals("bookings", route())
    }

    @Test
    fun m15_aBlockedAccountIsToldSoOnReturnAndLedToTheContactCenter() {
        app.start()
        app.logIn()
        // The user is deactivated after login; pause().resume() plays leaving and returning to the
        // app, when the blocked notice must show.
        synchronized(app.standIn.state) { app.standIn.state.userByMobile("48500600700")!!.isActive = false }
        app.controller.pause().resume()
        app.await(app.string(R.string.settings_blocked_account))
        app.click(app.string(R.string.settings_contact_center))
        assertEquals("contact_center", route())
    }

    @Test
    fun m15_aMigratedAccountIsAskedToLogInAgain() {
        // The user's brandUid is changed before login, which must lead to the migration notice
        // awaited below.
        synchronized(app.standIn.state) { app.standIn.state.userByMobile("48500600700")!!.brandUid = "BB" }
        app.start()
        app.logIn()
        app.await(app.string(R.string.seem_like_you_are_migrated_user))
        app.click(app.string(R.string.login_after_migration))
        assertEquals("login", route())
    }

    @Test
    fun m15_anAccountUnderItsBrandsMinimumCreditsIsLedToTopUp() {
        // Credits of 5.0, set before login, must lead to the top-up notice.
        synchronized(app.standIn.state) { app.standIn.state.userByMobile("48500600700")!!.credits = 5.0 }
        app.start()
        app.logIn()
        app.await(app.string(R.string.PLN0Unavailable))
        app.click(app.string(R.string.DepositMoney))
        assertEquals("wallet", route())
    }

    @Test
    fun m15_anAccountWithEnoughCreditsIsNotAskedToTopUp() {
        app.start()
        app.logIn()
        // await throws ComposeTimeoutException when the text never shows, so this passes only if
        // no top-up notice appears within 3 s.
        assertThrows(ComposeTimeoutException::class.java) { app.await(app.string(R.string.PLN0Unavailable), 3_000) }
    }

    @Test
    fun m16_loggedOutButtonsOpenLoginAndRegistration() {
        app.start()
        app.click(app.string(R.string.login))
        assertEquals("login", route())
        app.compose.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
        app.idle()
        app.click(app.string(R.string.register))
        assertEquals("registration", route())
    }

    @Test
    fun m17_drawerLeadsToTheWalletAndTheBrandsNews() {
        app.start()
        app.logIn()
        // The top-left untexted clickable opens the drawer.
        clickMapButton(right = false, bottom = false)
        app.click(app.string(R.string.wallet))
        assertEquals("wallet", route())
        app.compose.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
        app.idle()
        clickMapButton(right = false, bottom = false)
        app.click(app.string(R.string.news))
        // The news link must be opened as a VIEW intent whose data ends with pages/pl/news.
        assertTrue(awaitLink().dataString!!.endsWith("pages/pl/news"))
    }

    /** Pans and zooms to Wrocław's centre, where the stations are drawn as pins, and waits for them. */
    private fun lookAtWroclaw() {
        awaitMap { map.markers.isNotEmpty() }
        // Zoom 15 around 51.1075, 17.045 is close enough for the stations to be drawn as pins.
        app.compose.runOnUiThread { map.userMovesCamera(CameraPosition(LatLng(51.1075, 17.045), 15f, 0f, 0f)) }
        awaitMap { markerAt(RYNEK) != null && markerAt(FREESTANDING) != null }
    }

    /**
     * Each poll advances the main looper by 50 ms before testing the condition; after 10 s
     * waitUntil throws ComposeTimeoutException.
     */
    private fun awaitMap(condition: () -> Boolean) = app.compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    /**
     * Markers match when both coordinates lie within 1e-6 degrees of the target. The first match
     * is returned, or null when none is drawn.
     */
    private fun markerAt(at: LatLng) = map.markers.firstOrNull {
        abs(it.position.latitude - at.latitude) < 1e-6 && abs(it.position.longitude - at.longitude) < 1e-6
    }

    /** The next link the app opens (a Custom Tabs VIEW intent), skipping other started activities. */
    private fun awaitLink(): Intent {
        var link: Intent? = null
        app.compose.waitUntil(10_000) {
            app.idle()
            // nextStartedActivity returns null once none are left, which ends the sequence.
            // firstOrNull consumes intents up to the first VIEW, so the ones skipped are dropped
            // for later calls.
            link = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            link != null
        }
        return link!!
    }

    /** The current screen's route without its arguments. */
    private fun route(): String = app.route()!!.substringBefore('/')

    /** The map's icon buttons have no text: clicks the untexted clickable nearest to a corner of the screen. */
    private fun clickMapButton(right: Boolean, bottom: Boolean) {
        val size = app.compose.onRoot().fetchSemanticsNode().size
        // The corner is (0, 0) for top-left; right takes the root's width and bottom its height,
        // in pixels.
        val corner = Offset(if (right) size.width.toFloat() else 0f, if (bottom) size.height.toFloat() else 0f)
        val nodes = app.compose.onAllNodes(androidx.compose.ui.test.hasClickAction(), useUnmergedTree = true).fetchSemanticsNodes()
        // Only nodes with no text in themselves or any unmerged child count, so buttons with
        // labels are never picked. Among the rest, the one whose bounds' centre is nearest the
        // corner wins; minBy throws if none remain.
        val node = nodes.filter { !it.hasText() }.minBy { (it.boundsInRoot.center - corner).getDistance() }
        // The node's OnClick action is called directly instead of injecting a touch; a missing
        // action does nothing.
        app.compose.runOnUiThread { node.config[SemanticsActions.OnClick].action?.invoke() }
        app.idle()
    }

    /**
     * Recurses through every child, so text anywhere below the node counts.
     */
    private fun SemanticsNode.hasText(): Boolean = SemanticsProperties.Text in config || children.any { it.hasText() }

    companion object {
        val RYNEK = LatLng(51.1100, 17.0320)
        val FREESTANDING = LatLng(51.1042, 17.0251)

        /** The stand-in's Wrocław stations. */
        val STATIONS = listOf(RYNEK, LatLng(51.0987, 17.0367), LatLng(51.1117, 17.0600), LatLng(51.1069, 17.0772), LatLng(51.1078, 17.0397), LatLng(51.1074, 17.0622))
    }
}
