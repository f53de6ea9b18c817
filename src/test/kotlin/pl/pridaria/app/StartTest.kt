package pl.pridaria.app

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.pridaria.app.common.config.Flavor
import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager
import pl.pridaria.stubs.BackendStandIn

/**
 * The start job: PridariaApplication builds the component, PridariaActivity is injected, shows the
 * flavour's splash for a second and then composes the NavHost at the start destination.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @get:Rule
    val compose: ComposeTestRule = createEmptyComposeRule()

    private val standIn = BackendStandIn()

    @Before
    fun pointTheAppAtTheStandIn() {
        // start() also sets the app's backend URL (NetworkModule's pridaria.backendUrl) to itself.
        standIn.start()
    }

    @After
    fun stopTheStandIn() {
        standIn.stop()
    }

    @Test
    fun firstStartShowsTheSplashForASecondThenOnboarding() {
        val activity = Robolectric.buildActivity(PridariaActivity::class.java).setup().get()

        // WRM has a splash: the layout stays up until the second has passed.
        assertEquals(Flavor.WRM, activity.appConfig.flavor)
        assertFalse(content(activity) is ComposeView)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        compose.waitForIdle()
        assertTrue(content(activity) is ComposeView)

        val first = activity.appConfig.onboardingItems.first()
        assertTrue(screenTexts(compose).containsAll(listOf(activity.getString(first.titleResId), activity.getString(first.textResId))))
    }

    @Test
    fun withTheOnboardingFlagClearedTheMapIsTheStart() {
        DataStoreManager(ApplicationProvider.getApplicationContext()).putFlag(DataStoreKey.ShowOnboarding, false)
        val activity = Robolectric.buildActivity(PridariaActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        compose.waitForIdle()

        val texts = screenTexts(compose)
        val first = activity.appConfig.onboardingItems.first()
        assertFalse(texts.contains(activity.getString(first.titleResId)))
        // The logged-out map offers login and registration.
        assertTrue(texts.containsAll(listOf(activity.getString(R.string.login), activity.getString(R.string.register))))
    }

    private fun content(activity: PridariaActivity) =
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    companion object {
        /** Every text the composed screen shows, in semantics order. */
        fun screenTexts(compose: ComposeTestRule): List<String> =
            compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
                .fetchSemanticsNodes()
                .flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
    }
}
