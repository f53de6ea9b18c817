package pl.pridaria.app.feature.report

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onAllNodesWithText
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory
import pl.pridaria.app.PridariaDriver
import pl.pridaria.app.R

/** Report jobs RP1-RP3, from the contact center against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReportTest {

    @get:Rule
    val app = PridariaDriver()

    /**
     * Takes string ids: item is the contact center entry to tap, and shown is a text that proves
     * the next screen has opened.
     */
    private fun openFromContactCenter(item: Int, shown: Int) {
        app.start()
        app.logIn()
        app.click(app.string(R.string.contact))
        app.await(app.string(R.string.contact_center_hotline))
        app.click(app.string(item))
        app.await(app.string(shown))
    }

    /** The button showing [text] (a label or title may show the same text). */
    private fun clickButton(text: String) {
        // Takes the first node showing the text that has a click action, which passes over a label
        // with the same text; the action is invoked directly, and idle then lets the work it
        // queued run.
        app.compose.onAllNodesWithText(text).fetchSemanticsNodes().first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action?.invoke()
        app.idle()
    }

    /** Picks an image in the gallery, as the host's picker would hand it back; [readable] false gives a file that is no image. */
    private fun pickFromGallery(readable: Boolean = true) {
        app.click(app.string(R.string.pick_photo_gallery))
        val file = File(app.activity.cacheDir, "bike.jpg")
        // A 64 by 64 JPEG gives real image bytes; the unreadable case writes plain text under the
        // same file name.
        if (readable) file.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        else file.writeText("not an image")
        // The picker button must already have started a get-content request; this takes it from
        // the shadow and answers it with RESULT_OK and the file's URI.
        val started = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        app.idle()
    }

    private fun lastReport() = synchronized(app.standIn.state) { app.standIn.state.reports.lastOrNull() }

    @Test
    fun rp1_chooseWhatToReport() {
        openFromContactCenter(R.string.report_problem, R.string.choose_problem_type)
        assertTrue(app.texts().containsAll(listOf(app.string(R.string.problem_bike), app.string(R.string.problem_station))))
        app.click(app.string(R.string.problem_other))
        app.await(app.string(R.string.report_problem_choose_reason))
        assertTrue(app.texts().contains(app.string(R.string.reportproblem_title_other_request)))
    }

    @Test
    fun rp2_reportAStationProblem() {
        openFromContactCenter(R.string.report_problem, R.string.choose_problem_type)
        app.click(app.string(R.string.problem_station))
        app.await(app.string(R.string.enter_station_number))
        app.type("15002")
        app.click(app.string(R.string.confirm))
        app.await(app.string(R.string.report_category_other))
        app.click(app.string(R.string.report_category_other))
        app.await("Terminal nie działa")
        app.click("Terminal nie działa")
        app.await(app.string(R.string.send_message))
        app.type("Ekran jest czarny")
        app.click(app.string(R.string.send_message))
        app.await(app.string(R.string.reportproblem_summary_title))
        val report = lastReport()!!
        assertEquals("problem", report.kind)
        assertEquals(mapOf("problems" to "8", "number" to "15002", "message" to "Ekran jest czarny"), report.fields)
    }

    @Test
    fun rp3_reportAnAbandonedBikeWithAPhoto() {
        openFromContactCenter(R.string.report_abandoned_bike, R.string.additional_info)
        // The second argument chooses which text field gets the text, by its position on screen.
        app.type("650003", 0)
        app.type("Rynek 1", 1)
        app.type("Leży w krzakach", 2)
        clickButton(app.string(R.string.add_photo))
        pickFromGallery()
        app.await(app.string(R.string.photo_added))
        clickButton(app.string(R.string.report_abandoned_bike))
        app.await(app.string(R.string.thanks_for_zgloszenie))
        val report = lastReport()!!
        assertEquals("lostBike", report.kind)
        assertEquals("650003", report.fields["bikeNumber"])
        assertEquals("Rynek 1", report.fields["address"])
        assertEquals("Leży w krzakach", report.fields["notes"])
        // Only the photo's stored size is checked, which must be above zero.
        assertTrue(report.photoBytes > 0)
    }

    @Test
    fun aPhotoThatCannotBeReadStopsTheReportWithAnError() {
        // With invalid image data disallowed, decoding the text file fails, so sending ends in the
        // generic error and no report is stored.
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        openFromContactCenter(R.string.report_abandoned_bike, R.string.additional_info)
        app.type("650003", 0)
        clickButton(app.string(R.string.add_photo))
        pickFromGallery(readable = false)
        clickButton(app.string(R.string.report_abandoned_bike))
        app.await(app.string(R.string.error_generic))
        assertEquals(null, lastReport())
    }

    @Test
    fun anEmptyAbandonedBikeReportIsStoppedByTheForm() {
        openFromContactCenter(R.string.report_abandoned_bike, R.string.additional_info)
        clickButton(app.string(R.string.report_abandoned_bike))
        app.await(app.string(R.string.report_lost_no_info))
        assertEquals(null, lastReport())
    }
}
