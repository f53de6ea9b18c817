package pl.pridaria.app.feature.consents

import org.junit.Assert.assertTrue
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
class ConsentsTest {

    @get:Rule
    val app = PridariaDriver()

    /** C1: Privacy's consents row opens the agreements page with the login key. */
    @Test
    fun theConsentsRowOpensTheAgreementsPage() {
        app.start()
        app.logIn()
        val key = app.standIn.state.userByMobile(TEST_PHONE)!!.loginKey
        // The test jumps straight to Privacy through the activity's navigator, run on the UI
        // thread by the Compose rule.
        app.compose.runOnUiThread { app.activity.navigator.navigate(NavigationCommand.Privacy) }
        app.await(app.string(R.string.consents_title))
        app.click(app.string(R.string.consents_title))
        app.idle()

        // orEmpty turns a WebView that loaded nothing into "", so the assertion fails with that
        // value as its message.
        val url = shadowOf(app.webView()).lastLoadedUrl.orEmpty()
        assertTrue(url, url.startsWith("https://account.bikeshare.example/") && url.endsWith("/pl/app-agreements?loginkey=$key"))
    }
}
