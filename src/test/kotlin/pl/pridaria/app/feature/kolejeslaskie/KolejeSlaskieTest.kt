package pl.pridaria.app.feature.kolejeslaskie

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.pridaria.app.PridariaDriver
import pl.pridaria.app.PridariaDriver.Companion.TEST_PHONE
import pl.pridaria.app.R
import pl.pridaria.app.navigation.NavigationCommand

@RunWith(RobolectricTestRunner::class)
class KolejeSlaskieTest {

    @get:Rule
    val app = PridariaDriver()

    /** KS (nothing in the app opens it; by its command) */
    @Test
    fun theKolejeSlaskiePageOpensAndClosesFromThePage() {
        app.start()
        app.logIn()
        val key = app.standIn.state.userByMobile(TEST_PHONE)!!.loginKey
        app.compose.runOnUiThread { app.activity.navigator.navigate(NavigationCommand.Profile) }
        app.await(app.string(R.string.kProfileUserData))
        app.compose.runOnUiThread { app.activity.navigator.navigate(NavigationCommand.KolejeSlaskie) }
        app.await(app.string(R.string.screen_kolejeslaskie_top_bar_title))

        val web = app.webView()
        assertEquals("https://account.bikeshare.example/en-US/zz/partner?loginkey=$key", shadowOf(web).lastLoadedUrl)
        val bridge = shadowOf(web).getJavascriptInterface("MyAndroid")
        bridge.javaClass.getMethod("receiveValueFromJs", String::class.java).invoke(bridge, "done")
        app.await(app.string(R.string.kProfileUserData))
    }
}
