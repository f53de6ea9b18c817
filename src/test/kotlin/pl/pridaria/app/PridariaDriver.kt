package pl.pridaria.app

import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.descendants
import androidx.navigation.NavController
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager
import pl.pridaria.app.feature.login.data.LoginScreenData
import pl.pridaria.app.feature.map.data.MapState
import pl.pridaria.app.location.LocationManager
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.stubs.BackendStandIn

/**
 * Runs the app as its users do: the backend stand-in on a loopback port, then PridariaApplication
 * and PridariaActivity from the start, past the splash. Job tests drive the screens through
 * Compose semantics and the activity's own Navigator.
 */
class PridariaDriver : TestRule {

    val compose: ComposeTestRule = createEmptyComposeRule()
    val standIn = BackendStandIn()
    lateinit var controller: ActivityController<PridariaActivity>
    val activity: PridariaActivity get() = controller.get()

    private val server = object : ExternalResource() {
        override fun before() { standIn.start() }
        override fun after() {
            // The app's location loop (every 5 s on its own scope) and its activity's work (marker
            // renders) would outlive this test's app.
            if (::controller.isInitialized) {
                appLocationScope().cancel()
                controller.close()
                // What the closing posts must run now: the looper's queue is dropped when the test ends.
                shadowOf(Looper.getMainLooper()).idle()
                // Marker renders still running load their icons from the stand-in: it stops once they are done.
                var seen = -1
                for (i in 1..10) {
                    if (standIn.requestCount == seen) break
                    seen = standIn.requestCount
                    Thread.sleep(300)
                }
            }
            standIn.stop()
        }
    }

    override fun apply(base: Statement, description: Description): Statement =
        RuleChain.outerRule(server).around(compose).apply(base, description)

    /** Starts the app; with [onboardingSeen] the ShowOnboarding flag is cleared first, as the last onboarding page does. */
    fun start(onboardingSeen: Boolean = true): PridariaActivity {
        // A new process starts with no map data (MapState is process-wide; tests share the JVM).
        MapState.clear()
        if (onboardingSeen) {
            DataStoreManager(ApplicationProvider.getApplicationContext()).putFlag(DataStoreKey.ShowOnboarding, false)
        }
        controller = Robolectric.buildActivity(PridariaActivity::class.java).setup()
        idle(Duration.ofSeconds(1))
        return activity
    }

    /** Lets the main looper run for [time] (timers, delays) and then waits for Compose and the stand-in's answers. */
    fun idle(time: Duration = Duration.ofMillis(100)) {
        shadowOf(Looper.getMainLooper()).idleFor(time)
        compose.waitForIdle()
    }

    /** Waits until [text] is shown, letting the app's background work (HTTP to the stand-in) finish. */
    fun await(text: String, timeoutMs: Long = 10_000) {
        compose.waitUntil(timeoutMs) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            texts().any { it.contains(text) }
        }
    }

    fun string(id: Int, vararg args: Any): String = activity.getString(id, *args)

    /** Every text the composed screen shows, in semantics order. */
    fun texts(): List<String> =
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes()
            .flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }

    /** Clicks the first clickable node that shows [text] (the node itself or its clickable parent). */
    fun click(text: String) {
        val nodes = compose.onAllNodesWithText(text, useUnmergedTree = true)
        val node = nodes.fetchSemanticsNodes().first()
        var target: androidx.compose.ui.semantics.SemanticsNode? = node
        while (target != null && SemanticsActions.OnClick !in target.config) target = target.parent
        (target ?: node).config[SemanticsActions.OnClick].action?.invoke()
        idle()
    }

    /** The current screen's route (the Navigator keeps its NavController private). */
    fun route(): String? {
        val field = activity.navigator.javaClass.getDeclaredField("navController").apply { isAccessible = true }
        return (field.get(activity.navigator) as NavController).currentDestination?.route
    }

    /** The WebView the current screen shows. */
    fun webView(): WebView = (activity.window.decorView as ViewGroup).descendants.filterIsInstance<WebView>().first()

    /** Types [text] into the [index]th editable field on screen. */
    fun type(text: String, index: Int = 0) {
        compose.onAllNodes(hasSetTextAction())[index].performTextInput(text)
        idle()
    }

    /** Logs in through the login screen (job L1) with the stand-in's test user and its PIN, the SMS code. */
    fun logIn(phone: String = TEST_PHONE) {
        compose.runOnUiThread { activity.navigator.navigate(NavigationCommand.Login, LoginScreenData()) }
        idle()
        type(phone)
        click(string(R.string.next))
        await(string(R.string.confirm_your_number_title))
        val code = synchronized(standIn.state) { standIn.state.userByMobile("48$phone")!!.pin.toString() }
        code.forEachIndexed { i, digit -> type(digit.toString(), i) }
        click(string(R.string.continue_button))
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            string(R.string.confirm_your_number_title) !in texts()
        }
        idle()
    }

    companion object {
        const val TEST_PHONE = "500600700"
    }
}

/** The app's LocationManager, the component's singleton. */
internal fun appLocationManager(): LocationManager {
    val component = ApplicationProvider.getApplicationContext<PridariaApplication>().generatedComponent()
    val provider = component.javaClass.getDeclaredField("locationManagerProvider").apply { isAccessible = true }
    return (provider.get(component) as javax.inject.Provider<*>).get() as LocationManager
}

/** The scope of its permission loop and updates. */
internal fun appLocationScope(): CoroutineScope =
    LocationManager::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(appLocationManager()) as CoroutineScope
