package pl.pridaria.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager
import pl.pridaria.app.feature.map.data.MapState

/**
 * The shell jobs: links opened from outside go to a Custom Tab (DEEPLINK); the loader and the
 * text bar show over the screens (LOADER / TEXTBAR).
 */
@RunWith(RobolectricTestRunner::class)
class ShellTest {

    @get:Rule
    val app = PridariaDriver()

    @Test
    fun deeplink_aViewIntentAtLaunchAndLaterOpensItsLinkInACustomTab() {
        // The onboarding flag is cleared before the activity is built, so the launch lands on the
        // map rather than onboarding.
        DataStoreManager(ApplicationProvider.getApplicationContext()).putFlag(DataStoreKey.ShowOnboarding, false)
        val link = Uri.parse("https://account.bikeshare.example/news/1")
        val controller = Robolectric.buildActivity(PridariaActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        assertCustomTab(link)

        val later = Uri.parse("https://account.bikeshare.example/news/2")
        controller.newIntent(Intent(Intent.ACTION_VIEW, later))
        assertCustomTab(later)
        // Another action is not a link.
        controller.newIntent(Intent(Intent.ACTION_SEND, later))
        // The send action leaves the queue empty, because the two earlier checks already consumed
        // their entries.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun loader_showsWhileARequestRunsOverTheMap() {
        MapState.clear()
        app.start()
        app.logIn()
        // The drawer's price list asks the backend for the brand's config first; the stand-in
        // answers only once the test lets go of its state.
        synchronized(app.standIn.state) {
            // The click happens inside the lock, so the request stays pending and the loader can
            // be seen mid-request.
            app.click(app.string(R.string.pricing))
            assertTrue(loaderShown())
        }
        // Polls for up to ten seconds, idling each round, until no progress node remains after the
        // lock is released.
        app.compose.waitUntil(10_000) { app.idle(); !loaderShown() }
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString!!.endsWith("pages/pl/pricing"))
    }

    @Test
    fun textbar_aFailedRequestShowsTheFailureBar() {
        MapState.clear()
        app.start()
        app.logIn()
        app.standIn.stop()
        app.click(app.string(R.string.pricing))
        app.await(app.string(R.string.error_generic))
    }

    /**
     * Any node that defines ProgressBarRangeInfo counts as the loader, which covers both
     * determinate and indeterminate indicators.
     */
    private fun loaderShown() =
        app.compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).fetchSemanticsNodes().isNotEmpty()

    private fun assertCustomTab(link: Uri) {
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(link, started.data)
        // This session extra is what marks the VIEW intent as a Custom Tab launch rather than a
        // plain link intent.
        assertTrue(started.extras!!.containsKey("android.support.customtabs.extra.SESSION"))
    }
}
