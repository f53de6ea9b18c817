package pl.pridaria.app.feature.history

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.pridaria.app.PridariaDriver
import pl.pridaria.app.R
import pl.pridaria.app.feature.rent.riding
import pl.pridaria.app.feature.rent.see
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.stubs.endRental

/** Ride history: the paged list of finished rides and a past ride's summary. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    @get:Rule
    val app = PridariaDriver()

    private fun openHistory() {
        app.start()
        app.logIn()
        app.compose.runOnUiThread { app.activity.navigator.navigate(NavigationCommand.History) }
        app.idle()
    }

    /** H1, H2: a finished ride is listed; tapping it opens its summary. */
    @Test
    fun pastRidesAreListedAndOpenTheirSummary() {
        app.riding(650001)
        synchronized(app.standIn.state) { app.standIn.state.endRental(650001, 15005) }
        openHistory()
        app.see("Galeria Dominikańska")
        app.click("Galeria Dominikańska")
        app.see(app.string(R.string.summary_title))
        app.see("650001")
    }

    /** H1 with no rides: the empty view. */
    @Test
    fun noRidesShowsTheEmptyHistory() {
        openHistory()
        app.see(app.string(R.string.history_no_items))
    }
}
