package pl.pridaria.app.feature.ad

import android.content.Intent
import androidx.activity.compose.setContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.pridaria.api.model.Ad
import pl.pridaria.app.PridariaDriver
import pl.pridaria.app.R
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase

@RunWith(RobolectricTestRunner::class)
class AdTest {

    @get:Rule
    val app = PridariaDriver()

    /** AD: wallet and rent show the card only in GZM, so under WRM it is composed here with the stand-in's ad. */
    @Test
    fun theAdCardShowsTheAdAndOpensItsLink() {
        app.start()
        val seed = app.standIn.state.ads.first { it.location == "wallet" }
        val ad = Ad(href = seed.href, textTitle = seed.title, textButton = seed.button)
        val context = app.activity.application
        // setContent replaces the activity's composed content, so the card alone is on screen when
        // the texts are read.
        app.compose.runOnUiThread { app.activity.setContent { AdView(ad) { OpenLinkUseCase(context)(it) } } }
        app.idle()

        assertTrue(app.texts().containsAll(listOf(app.string(R.string.common_approved), seed.title, seed.button)))
        app.click(seed.button)
        // Drains the started-activity queue and keeps the last VIEW intent, so other queued starts
        // do not break the check; last throws if none is a VIEW.
        assertEquals(seed.href, generateSequence { shadowOf(context).nextStartedActivity }.last { it.action == Intent.ACTION_VIEW }.data.toString())
    }
}
