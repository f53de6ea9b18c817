package pl.pridaria.app.feature.subscription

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
class SubscriptionTest {

    @get:Rule
    val app = PridariaDriver()

    /** SUB (opened from the wallet; here by its command) */
    @Test
    fun theSubscriptionsPageOpensAndClosesFromThePage() {
        app.start()
        app.logIn()
        val key = app.standIn.state.userByMobile(TEST_PHONE)!!.loginKey
        app.compose.runOnUiThread { app.activity.navigator.navigate(NavigationCommand.Profile) }
        app.await(app.string(R.string.kProfileUserData))
        app.compose.runOnUiThread { app.activity.navigator.navigate(NavigationCommand.Subscriptions) }
        app.await(app.string(R.string.nb_subscriptions))

        val web = app.webView()
        assertEquals("https://account.rental.example/zz/subscription?loginkey=$key", shadowOf(web).lastLoadedUrl)
        val bridge = shadowOf(web).getJavascriptInterface("MyAndroid")
        bridge.javaClass.getMethod("receiveValueFromJs", String::class.java).invoke(bridge, "done")
        app.await(app.string(R.string.kProfileUserData))
    }
}
