/*
 * Opens the privacy screen as a logged-in user and checks that its policy, terms and notification
 * rows each start an outside activity. The open helper taps a row, answers the brand picker when
 * it shows, and drains Robolectric's started-activity queue until an intent with the wanted action
 * turns up.
 */
package pl.pridaria.app.feature.privacy

import android.content.Intent
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.pridaria.app.PridariaDriver
import pl.pridaria.app.R
import pl.pridaria.app.navigation.NavigationCommand

@RunWith(RobolectricTestRunner::class)
class PrivacyTest {

    @get:Rule
    val app = PridariaDriver()

    private fun openPrivacy() {
        app.start()
        app.logIn()
        app.compose.runOnUiThread { app.activity.navigator.navigate(NavigationCommand.Privacy) }
        app.await(app.string(R.string.privacy_policy))
    }

    /** Taps [row], picks WRM's brand if the picker asks, and waits for the started activity. */
    private fun open(row: Int, action: String = Intent.ACTION_VIEW): Intent {
        app.click(app.string(row))
        val brand = app.standIn.state.brand("pl").name
        var found: Intent? = null
        app.compose.waitUntil(10_000) {
            app.idle()
            if (brand in app.texts()) app.click(brand)
            // Every pass drains the whole queue and keeps the last intent with the action; the
            // others are dropped.
            found = generateSequence { shadowOf(app.activity.application).nextStartedActivity }.lastOrNull { it.action == action }
            found != null
        }
        // waitUntil returns only once found was set, and throws on timeout.
        return found!!
    }

    /** PR: the privacy policy, the terms and the notification settings open outside the app. */
    @Test
    fun privacyPolicyTermsAndNotificationSettingsOpen() {
        openPrivacy()
        val base = app.standIn.url
        assertEquals("${base}pages/pl/privacy", open(R.string.privacy_policy).data.toString())
        assertEquals("${base}pages/pl/terms", open(R.string.privacy_terms).data.toString())
        val settings = open(R.string.privacy_notification_settings, Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        assertEquals(app.activity.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
