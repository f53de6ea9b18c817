package pl.pridaria.app.feature.reportbike

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.pridaria.app.PridariaDriver
import pl.pridaria.app.R
import pl.pridaria.stubs.Rental
import pl.pridaria.stubs.finish

/** Damaged-bike jobs RB1 and RB2: a bike from the recent rentals, then its parts. */
@RunWith(RobolectricTestRunner::class)
class ReportBikeTest {

    @get:Rule
    val app = PridariaDriver()

    /** Logs in after a ride on bike 650001 and picks it from the recent rentals (RB1). */
    private fun pickTheRiddenBike() {
        app.start()
        app.logIn()
        val state = app.standIn.state
        synchronized(state) {
            val station = state.station(15001)!!
            val rental = Rental(state.newId(), "u-1", state.bike(650001)!!, station, station.lat, station.lng, state.now() - 600)
            state.rentals += rental
            state.finish(rental, station, station.lat, station.lng)
        }
        app.click(app.string(R.string.contact))
        app.await(app.string(R.string.report_problem))
        app.click(app.string(R.string.report_problem))
        app.await(app.string(R.string.problem_bike))
        app.click(app.string(R.string.problem_bike))
        app.await(app.string(R.string.report_issue_bike_select))
        app.await("650001")
        app.click("650001")
        app.await(app.string(R.string.report_part_description))
    }

    /** A bike part: its label stands under the part's button, so the clickable node nearest to the label. */
    private fun clickPart(label: Int) {
        val at = app.compose.onAllNodesWithText(app.string(label), useUnmergedTree = true).fetchSemanticsNodes().first().boundsInRoot.center
        app.compose.onAllNodes(hasClickAction(), useUnmergedTree = true).fetchSemanticsNodes()
            .minBy { (it.boundsInRoot.center - at).getDistance() }
            .config[SemanticsActions.OnClick].action?.invoke()
        app.idle()
    }

    private fun lastReport() = synchronized(app.standIn.state) { app.standIn.state.reports.lastOrNull() }

    @Test
    fun rb1_recentRentalOpensTheDamageFormForThatBike() {
        pickTheRiddenBike()
        assertTrue(app.texts().containsAll(listOf(app.string(R.string.report_category_saddle), app.string(R.string.report_category_tires))))
    }

    @Test
    fun rb2_reportADamagedBikeWithPartsMessageAndPhoto() {
        pickTheRiddenBike()
        clickPart(R.string.report_category_saddle)
        clickPart(R.string.report_category_brakes)
        app.click(app.string(R.string.action_take_photo))
        app.click(app.string(R.string.pick_photo_gallery))
        val file = File(app.activity.cacheDir, "saddle.jpg")
        file.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val started = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        app.idle()
        app.type("Siodełko luźne")
        app.click(app.string(R.string.report_send))
        app.await(app.string(R.string.report_bike_problem_summary))
        val report = lastReport()!!
        assertEquals("problemWithPhoto", report.kind)
        assertEquals(setOf("5", "1"), report.fields["problemIds"]!!.split(",").toSet())
        assertEquals("650001", report.fields["number"])
        assertEquals("Siodełko luźne", report.fields["message"])
        assertTrue(report.photoBytes > 0)
    }

    @Test
    fun aReportThatCannotBeSentShowsAnError() {
        pickTheRiddenBike()
        clickPart(R.string.report_category_saddle)
        app.type("Siodełko luźne")
        app.standIn.stop()
        app.click(app.string(R.string.report_send))
        app.await(app.string(R.string.error_generic))
        assertTrue(app.texts().contains(app.string(R.string.report_send)))
    }

    @Test
    fun aReportWithoutADamagedPartIsStopped() {
        pickTheRiddenBike()
        app.click(app.string(R.string.report_send))
        app.await(app.string(R.string.error_no_problems_selected))
        assertEquals(null, lastReport())
    }
}
