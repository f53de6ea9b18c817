package pl.pridaria.app.feature.warsawcard

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.pridaria.app.PridariaDriver
import pl.pridaria.app.PridariaDriver.Companion.TEST_PHONE
import pl.pridaria.app.R
import pl.pridaria.app.navigation.NavigationCommand

@RunWith(RobolectricTestRunner::class)
class WarsawCardTest {

    @get:Rule
    val app = PridariaDriver()

    private fun user() = app.standIn.state.userByMobile(TEST_PHONE)!!

    /** P8: the profile's Warsaw card row opens Add or Edit by what the backend holds. */
    private fun openFromProfile(card: Pair<String, String>? = null) {
        app.start()
        user().warsawCard = card
        app.logIn()
        app.compose.runOnUiThread { app.activity.navigator.navigate(NavigationCommand.Profile) }
        app.await(app.string(R.string.kProfileWarsaw))
        app.click(app.string(R.string.kProfileWarsaw))
    }

    /** WC1 (and P8 without a card): a blank number is refused, a typed one is added. */
    @Test
    fun addAWarsawCard() {
        openFromProfile()
        app.await(app.string(R.string.your_card_button_title))
        app.click(app.string(R.string.your_card_button_title))
        assertTrue(app.texts().contains(app.string(R.string.warsaw_card_number_error)))
        assertNull(user().warsawCard)

        app.type("12345678")
        app.click(app.string(R.string.your_card_button_title))
        app.await(app.string(R.string.add_warsaw_card_success_title))

        assertEquals("12345678" to "P", user().warsawCard)
    }

    /** WC2 (and P8 with a card): the Edit screen shows the card's number and type. */
    @Test
    fun viewTheWarsawCard() {
        openFromProfile("87654321" to "C")
        // The Edit screen's title reads as the profile's row ("Warsaw Card"): the number shows only on the screen.
        app.await("87654321")

        assertTrue(app.texts().containsAll(listOf(app.string(R.string.edit_warsaw_card_title), app.string(R.string.edit_warsaw_card_virtual))))
    }

    /** WC3: delete, confirm, summary, and the backend no longer holds a card. */
    @Test
    fun deleteTheWarsawCard() {
        openFromProfile("87654321" to "P")
        app.await(app.string(R.string.edit_warsaw_card_delete))
        app.click(app.string(R.string.edit_warsaw_card_delete))
        app.await(app.string(R.string.delete_button))
        app.click(app.string(R.string.delete_button))
        app.await(app.string(R.string.edit_warsaw_card_summary_title))

        assertNull(user().warsawCard)
        app.click(app.string(R.string.ok))
        app.await(app.string(R.string.kProfileWarsaw))
    }

    @Test
    fun aNumberTheBackendRefusesShowsTheAddError() {
        openFromProfile()
        app.await(app.string(R.string.your_card_button_title))
        app.type("123")
        app.click(app.string(R.string.your_card_button_title))
        app.await(app.string(R.string.warsaw_card_add_error))

        assertNull(user().warsawCard)
    }
}
