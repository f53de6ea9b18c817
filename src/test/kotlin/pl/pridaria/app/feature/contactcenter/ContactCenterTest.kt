package pl.pridaria.app.feature.contactcenter

import android.content.Intent
import android.os.Looper
import app.priledex.metadata.JwtToken
import chat.ChatSession
import io.jsonwebtoken.Jwts
import java.io.File
import pl.pridaria.stubs.ChatStandIn
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.pridaria.app.PridariaDriver
import pl.pridaria.app.R

/** Contact center jobs CC1-CC3, from the start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContactCenterTest {

    @get:Rule
    val app = PridariaDriver()

    private fun openContactCenter() {
        app.start()
        app.logIn()
        app.click(app.string(R.string.contact))
        app.await(app.string(R.string.contact_center_hotline))
    }

    @Test
    fun cc1_contactCenterOffersChatHotlineAndBothReports() {
        openContactCenter()
        assertTrue(app.texts().containsAll(listOf(app.string(R.string.chat), app.string(R.string.report_abandoned_bike), app.string(R.string.report_problem))))
        // Each report button opens its own form.
        app.click(app.string(R.string.report_problem))
        app.await(app.string(R.string.choose_problem_type))
        // Going back to the contact center lets the second report button be tapped; idle lets the
        // back navigation settle first.
        app.compose.runOnUiThread { app.activity.navigator.goBack() }
        app.idle()
        app.click(app.string(R.string.report_abandoned_bike))
        app.await(app.string(R.string.additional_info))
    }

    @Test
    fun cc2_hotlineDialsTheUsersBrandNumber() {
        openContactCenter()
        // No brand is loaded on the map yet (no map tiles under Robolectric), so the user's own brand is dialled.
        app.click(app.string(R.string.contact_center_hotline))
        val started = mutableListOf<Intent>()
        // Each pass idles the main looper for 50 ms and drains every started activity into
        // started. generateSequence stops at the first null, so no earlier intent hides the dial.
        // The wait ends once a dial intent is seen, or fails after 10 s.
        app.compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            generateSequence { shadowOf(app.activity.application).nextStartedActivity }.toCollection(started)
            started.any { it.action == Intent.ACTION_DIAL }
        }
        val dial = started.single { it.action == Intent.ACTION_DIAL }
        assertEquals("tel:" + app.standIn.state.brands.first { it.uid == "pl" }.phone, dial.data.toString())
    }

    @Test
    fun cc3_chatItemConfiguresTheChatWithTheUsersSignedToken() {
        openContactCenter()
        app.click(app.string(R.string.chat))
        // The chat screen configures the chat for the user and shows the chat's fragment.
        val token = ChatSession.configuration.authenticationType as JwtToken
        val userId = app.standIn.state.userByMobile("48" + PridariaDriver.TEST_PHONE)!!.id
        val claims = Jwts.parser().verifyWith(ChatStandIn.readPublicKey(File("stubs/server/priledex.pub"))).build()
            .parseSignedClaims(token.token).payload
        assertEquals(userId, claims.subject)
        // assertNotEquals(true, …) passes both when the claim is missing (null) and when it is
        // false.
        assertNotEquals(true, claims["admin"])
        assertEquals("chat/{arg}", app.route())
        app.idle()
        // The fragment is matched by class name and must be added with its view already created.
        assertTrue(app.activity.supportFragmentManager.fragments.any { it.javaClass.name == "app.chat.ChatFragment" && it.isAdded && it.view != null })
    }
}
