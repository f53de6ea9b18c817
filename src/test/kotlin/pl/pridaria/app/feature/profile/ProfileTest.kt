package pl.pridaria.app.feature.profile

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextClearance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.pridaria.app.PridariaDriver
import pl.pridaria.app.PridariaDriver.Companion.TEST_PHONE
import pl.pridaria.app.R
import pl.pridaria.app.navigation.NavigationCommand

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @get:Rule
    val app = PridariaDriver()

    /**
     * The record is looked up anew on each call, so assertions see it as the backend left it after
     * a save.
     */
    private fun user() = app.standIn.state.userByMobile(TEST_PHONE)!!

    private fun openProfile() {
        app.start()
        app.logIn()
        app.compose.runOnUiThread { app.activity.navigator.navigate(NavigationCommand.Profile) }
        app.await(user().email)
    }

    private fun replace(text: String, index: Int = 0) {
        app.compose.onAllNodes(hasSetTextAction())[index].performTextClearance()
        // An empty text leaves the field cleared, which the name test uses to provoke the
        // empty-field error.
        if (text.isNotEmpty()) app.type(text, index)
    }

    private fun webViewUrl() = shadowOf(app.webView()).lastLoadedUrl

    /** P1 */
    @Test
    fun theProfileShowsTheUsersData() {
        openProfile()
        assertTrue(app.texts().containsAll(listOf("+48$TEST_PHONE", "tester@example.com", "Jan Testowy", app.string(R.string.kProfileAddressAdd))))
    }

    /** P2 */
    @Test
    fun editTheEmail() {
        openProfile()
        app.click("tester@example.com")
        replace("abc@")
        app.click(app.string(R.string.save_data))
        assertTrue(app.texts().contains(app.string(R.string.email_validation_error)))
        replace("nowy@example.com")
        app.click(app.string(R.string.save_data))
        app.await(app.string(R.string.kProfileUserData))

        assertTrue(app.texts().contains("nowy@example.com"))
        assertEquals("nowy@example.com", user().email)
    }

    /** P3 */
    @Test
    fun editTheName() {
        openProfile()
        app.click("Jan Testowy")
        replace("", 0)
        app.click(app.string(R.string.save_data))
        assertTrue(app.texts().contains(app.string(R.string.form_error_empty_field)))
        replace("Anna", 0)
        replace("Nowak", 1)
        app.click(app.string(R.string.save_data))
        app.await("Anna Nowak")

        assertEquals("Anna" to "Nowak", user().firstName to user().lastName)
    }

    /** P4: the PESEL row shows for Polish. */
    @Test
    @Config(qualifiers = "pl")
    fun editThePesel() {
        openProfile()
        app.click(app.string(R.string.kProfilePersonalIdAdd))
        // This number and the one saved below differ only in the last digit; the first must be
        // refused with the incorrect-PESEL message.
        replace("44051401358")
        app.click(app.string(R.string.profile_save_data))
        assertTrue(app.texts().contains(app.string(R.string.form_error_incorrect_pesel_number)))
        replace("44051401359")
        app.click(app.string(R.string.profile_save_data))
        app.await(app.string(R.string.kProfileUserData))

        assertTrue(app.texts().contains("44051401359"))
        assertEquals("44051401359", user().pesel)
    }

    /** P5: the saved address comes back in its own fields. */
    @Test
    fun editTheAddress() {
        openProfile()
        app.click(app.string(R.string.kProfileAddressAdd))
        replace("Rynek 1", 0)
        replace("Wrocław", 1)
        app.click(app.string(R.string.common_save))
        // The zip field, index 2, is still empty, so the save is refused.
        assertTrue(app.texts().contains(app.string(R.string.address_zip_code_empty_error)))
        replace("50-101", 2)
        app.click(app.string(R.string.common_save))
        app.await(app.string(R.string.kProfileUserData))

        // The screen joins the parts as street, zip and city, while the record keeps them in
        // separate fields.
        assertTrue(app.texts().contains("Rynek 1, 50-101 Wrocław"))
        assertEquals(listOf("Rynek 1", "Wrocław", "50-101"), user().run { listOf(address, city, zip) })
    }

    /** P6 (WRM): the RFID row opens the RFID page with the user's login key. */
    @Test
    fun theRfidRowOpensTheRfidPage() {
        openProfile()
        app.click(app.string(R.string.kPridariaRfidCardDescription))
        app.await(app.string(R.string.rfid_card_title))

        val url = webViewUrl().orEmpty()
        // The URL is also the failure message, so a mismatch prints what was loaded.
        assertTrue(url, url.startsWith("https://account.rental.example/") && url.endsWith("/pl/rfid?loginkey=${user().loginKey}"))
    }

    /** P9: a close token, then the close-account page in the browser. */
    @Test
    fun deleteAccountOpensTheClosePageWithTheToken() {
        openProfile()
        app.click(app.string(R.string.kProfileDeleteAccount))
        // The page opens once the app has the stand-in's token: wait for the intent, not the token.
        val started = mutableListOf<Intent>()
        app.compose.waitUntil(10_000) {
            app.idle()
            // Intents are drained from both the activity and the application, as either may record
            // the start, and they are kept across passes.
            started += generateSequence { shadowOf(app.activity).nextStartedActivity } + generateSequence { shadowOf(app.activity.application).nextStartedActivity }
            started.any { it.action == Intent.ACTION_VIEW }
        }
        val url = started.last { it.action == Intent.ACTION_VIEW }.data.toString()
        // The token must be followed by &, so more query parameters come after it.
        assertTrue(url, url.startsWith("https://account.example/") && url.contains("/pl/close?token=${user().closeToken}&"))
    }

    @Test
    fun deleteAccountAfterTheCloseIsFinishedSaysAlreadyApplied() {
        openProfile()
        user().closeFinished = true
        app.click(app.string(R.string.kProfileDeleteAccount))
        app.await(app.string(R.string.error_already_applied))
    }
}
