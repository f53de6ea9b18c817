package pl.pridaria.app.feature.login

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
class LoginTest {

    @get:Rule
    val app = PridariaDriver()

    private fun user() = app.standIn.state.userByMobile(TEST_PHONE)!!

    private fun toSmsStep() {
        app.start()
        app.click(app.string(R.string.login))
        app.type(TEST_PHONE)
        app.click(app.string(R.string.next))
        app.await(app.string(R.string.confirm_your_number_title))
    }

    private fun pickBrandAfterResend() {
        app.click(app.string(R.string.resend_sms_code_button))
        app.await(app.standIn.state.brands.first().name)
        app.click(app.standIn.state.brands.first().name)
    }

    /** L1 (and M16's login button): phone number, the SMS code the stand-in issued, back on the map logged in. */
    @Test
    fun logInFromTheMapWithTheSmsCode() {
        toSmsStep()
        // Each digit goes into its own field by index, so a pin of 123456 puts 1 in field 0, 2 in
        // field 1, and so on up to field 5.
        user().pin.toString().forEachIndexed { i, digit -> app.type(digit.toString(), i) }
        app.click(app.string(R.string.continue_button))
        // Each pass idles the app; the wait ends when the confirmation title is gone, or fails
        // after 10 s.
        app.compose.waitUntil(10_000) { app.idle(); !app.texts().contains(app.string(R.string.confirm_your_number_title)) }

        assertNotNull(user().loginKey)
        assertFalse(app.texts().contains(app.string(R.string.register)))
    }

    /** L1: a code pasted with a space fills the six fields with its digits. */
    @Test
    fun aPastedCodeWithASpaceLogsIn() {
        toSmsStep()
        val pin = user().pin.toString()
        // For a pin 123456 this types "123 456" at once into the first field, relying on the paste
        // handling to spread the digits.
        app.type(pin.take(3) + " " + pin.drop(3))
        app.click(app.string(R.string.continue_button))
        app.compose.waitUntil(10_000) { app.idle(); !app.texts().contains(app.string(R.string.confirm_your_number_title)) }

        assertNotNull(user().loginKey)
    }

    /** L2: "resend code" opens the brand picker; picking a brand makes the stand-in send a new code. */
    @Test
    fun resendTheSmsCodeThroughTheBrandPicker() {
        toSmsStep()
        val oldPin = user().pin
        pickBrandAfterResend()
        app.await(app.string(R.string.reset_pin_success))

        // Each sent SMS's first element is the number it went to. Exactly one must have gone out,
        // to "48" followed by TEST_PHONE.
        assertEquals(listOf("48$TEST_PHONE"), app.standIn.state.sentSms.map { it.first })
        // The new pin must differ from the one read before the resend.
        assertTrue(user().pin != oldPin)
        assertFalse(app.texts().contains(app.standIn.state.brands.first().name))
    }

    /** L3: Profile's log-out row forgets the login and returns to the logged-out map. */
    @Test
    fun logOutFromTheProfile() {
        app.start()
        app.logIn()
        app.compose.runOnUiThread { app.activity.navigator.navigate(NavigationCommand.Profile) }
        app.await(app.string(R.string.kProfileLogout))
        app.click(app.string(R.string.kProfileLogout))
        app.await(app.string(R.string.login))

        assertTrue(app.texts().contains(app.string(R.string.register)))
    }

    @Test
    fun anInvalidNumberIsRefusedWithAMessage() {
        app.start()
        app.click(app.string(R.string.login))
        app.type("12345")
        app.click(app.string(R.string.next))

        assertTrue(app.texts().contains(app.string(R.string.invalid_phone_number)))
        assertFalse(app.texts().contains(app.string(R.string.confirm_your_number_title)))
    }

    @Test
    fun aWrongCodeShowsTheWrongCodeMessage() {
        toSmsStep()
        (if (user().pin == 111111L) "222222" else "111111").forEachIndexed { i, digit -> app.type(digit.toString(), i) }
        app.click(app.string(R.string.continue_button))
        app.await(app.string(R.string.wrong_login_code))

        // A null loginKey shows the wrong code did not log the user in.
        assertNull(user().loginKey)
        assertTrue(app.texts().contains(app.string(R.string.confirm_your_number_title)))
    }

    @Test
    fun theThirdRecoveryIsRefusedWithTheLimitMessage() {
        toSmsStep()
        user().pinRecoveries = 3
        pickBrandAfterResend()
        app.await(app.string(R.string.reset_pin_forgot_password_limit))

        assertTrue(app.standIn.state.sentSms.isEmpty())
    }
}
