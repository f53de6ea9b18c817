/*
 * Runs the app as its GZM flavour and checks the partner web page reached from the profile.
 * runAsGzm swaps the generated Dagger component's AppConfig provider before the app starts. The
 * test then opens the profile, taps the page's row and checks the route and the loaded URL.
 * Finally it calls the page's JavaScript bridge as the page would and expects the profile to
 * return.
 */
package pl.pridaria.app.feature.kolejeslaskie

import androidx.test.core.app.ApplicationProvider
import dagger.internal.Provider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.pridaria.app.PridariaApplication
import pl.pridaria.app.PridariaDriver
import pl.pridaria.app.PridariaDriver.Companion.TEST_PHONE
import pl.pridaria.app.R
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.config.Flavor
import pl.pridaria.app.common.config.WrmConfig
import pl.pridaria.app.navigation.NavigationCommand

@RunWith(RobolectricTestRunner::class)
class KolejeSlaskieTest {

    @get:Rule
    val app = PridariaDriver()

    /** The app as its GZM flavour: the component's AppConfig is WRM's with GZM's flavour. */
    private fun runAsGzm() {
        val wrm = WrmConfig()
        // Every value except flavor is copied from a fresh WrmConfig, so this config differs from
        // WRM's only in its flavour.
        val gzm = object : AppConfig() {
            override val apiKey = wrm.apiKey
            override val flavor = Flavor.GZM
            override val hasOnboarding = wrm.hasOnboarding
            override val hasPeselEditing = wrm.hasPeselEditing
            override val initialPosition = wrm.initialPosition
            override val onboardingItems = wrm.onboardingItems
            override val mapFlexzoneFillAlpha = wrm.mapFlexzoneFillAlpha
            override val mapFlexzoneStrokeAlpha = wrm.mapFlexzoneStrokeAlpha
        }
        val component = ApplicationProvider.getApplicationContext<PridariaApplication>().generatedComponent()
        // Reflection writes a Provider that always returns gzm into the component's private
        // appConfigProvider field. It runs before app.start, so lookups made during start-up get
        // the replaced config.
        component.javaClass.getDeclaredField("appConfigProvider").apply { isAccessible = true }.set(component, Provider<AppConfig> { gzm })
    }

    /** KS: the GZM profile's other cards list the page, which opens from its row and closes from the page. */
    @Test
    fun theKolejeSlaskiePageOpensFromTheProfileAndClosesFromThePage() {
        runAsGzm()
        app.start()
        app.logIn()
        val key = app.standIn.state.userByMobile(TEST_PHONE)!!.loginKey
        app.compose.runOnUiThread { app.activity.navigator.navigate(NavigationCommand.Profile) }
        app.await(app.string(R.string.kProfileUserData))
        app.click(app.string(R.string.screen_kolejeslaskie_top_bar_title))
        app.await(app.string(R.string.screen_kolejeslaskie_top_bar_title))
        assertEquals(NavigationCommand.KolejeSlaskie.path(), app.route())

        val web = app.webView()
        assertEquals("https://account.bikeshare.example/en-US/zz/partner?loginkey=$key", shadowOf(web).lastLoadedUrl)
        val bridge = shadowOf(web).getJavascriptInterface("MyAndroid")
        // getMethod finds receiveValueFromJs taking one String and calls it with "done", as the
        // page would. The profile screen awaited next shows that the page closed.
        bridge.javaClass.getMethod("receiveValueFromJs", String::class.java).invoke(bridge, "done")
        app.await(app.string(R.string.kProfileUserData))
    }
}
