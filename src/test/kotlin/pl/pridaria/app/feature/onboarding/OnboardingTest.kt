/*
 * Walks the onboarding pager to its last page by tapping the last clickable node each time, checks
 * that system back keeps that page, and taps Start to reach the Map. It then restarts the activity
 * and expects the Map without onboarding.
 */
package pl.pridaria.app.feature.onboarding

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.pridaria.app.PridariaDriver
import pl.pridaria.app.R

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @get:Rule
    val app = PridariaDriver()

    /** O1: the pager's arrow leads to the last page, Start opens the Map, and the next start skips onboarding. */
    @Test
    fun walkingThroughTheOnboardingOpensTheMapOnce() {
        app.start(onboardingSeen = false)
        val items = app.activity.appConfig.onboardingItems
        // There is one tap per page after the first: with three items, two taps move from page 1
        // to page 3.
        repeat(items.size - 1) {
            app.compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().let { nodes ->
                app.compose.onAllNodes(hasClickAction())[nodes.size - 1].performClick()
            }
            app.idle()
        }
        // System back is switched off here.
        app.compose.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
        app.idle()
        assertTrue(app.texts().contains(app.string(items.last().titleResId)))
        app.click(app.string(R.string.onboarding_bt_start))
        assertTrue(app.texts().contains(app.string(R.string.login)))

        // The second start passes the same argument, so the skip must come from what tapping Start
        // stored, which outlives the destroyed activity.
        app.controller.pause().stop().destroy()
        app.start(onboardingSeen = false)
        assertFalse(app.texts().contains(app.string(items.first().titleResId)))
        assertTrue(app.texts().contains(app.string(R.string.register)))
    }
}
