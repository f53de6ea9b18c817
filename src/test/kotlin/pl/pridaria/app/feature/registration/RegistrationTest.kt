/*
 * Checks registration from the logged-out start screen: Register opens a WebView on the
 * registration page. The page's bridge message with a country code and phone number leads to Login
 * with that number already filled, so Next goes straight to confirmation.
 */
package pl.pridaria.app.feature.registration

import android.webkit.WebView
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.pridaria.app.PridariaDriver
import pl.pridaria.app.R
import pl.pridaria.app.ui.components.WebAppInterface

@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    @get:Rule
    val app = PridariaDriver()

    /** RG (and M16's register button): the registration page loads in the WebView as a URL. */
    @Test
    fun registerOpensTheRegistrationPage() {
        app.start()
        app.click(app.string(R.string.register))
        app.await(app.string(R.string.registration_toolbar_title))

        val url = shadowOf(app.webView()).lastLoadedUrl.orEmpty()
        assertTrue(url, url.startsWith("https://account.bikeshare.example/") && url.endsWith("/pl/registration"))
    }

    /** RG's end: the page's registered number opens Login with it filled in. */
    @Test
    fun theRegisteredNumberLeadsToLogin() {
        app.start()
        app.click(app.string(R.string.register))
        app.await(app.string(R.string.registration_toolbar_title))

        // The bridge is fetched under the name NBAndroid and cast, so its method is called
        // directly on the UI thread.
        val bridge = shadowOf(app.webView()).getJavascriptInterface("NBAndroid") as WebAppInterface
        app.compose.runOnUiThread { bridge.receiveValueFromJs(arrayOf("PL", PridariaDriver.TEST_PHONE)) }
        app.idle(java.time.Duration.ofSeconds(3))
        app.await(app.string(R.string.login_phone_number_title))
        // No number is typed before Next; the confirmation screen only follows if Login took the
        // bridge's number.
        app.click(app.string(R.string.next))

        app.await(app.string(R.string.confirm_your_number_title))
    }
}
