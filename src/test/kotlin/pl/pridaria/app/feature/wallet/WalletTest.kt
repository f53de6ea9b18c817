package pl.pridaria.app.feature.wallet

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.pridaria.app.PridariaDriver
import pl.pridaria.app.R
import pl.pridaria.stubs.User

/** Wallet jobs W1-W7, from the start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {

    @get:Rule
    val app = PridariaDriver()

    private val user: User get() = app.standIn.state.userByMobile("48" + PridariaDriver.TEST_PHONE)!!

    /** Logs in with a top-up and a ride in the history, and opens the wallet from the drawer. */
    private fun openWallet() {
        app.start()
        app.logIn()
        synchronized(app.standIn.state) {
            app.standIn.state.charge(user, "PAYMENT", 20.0, "Doładowanie")
            app.standIn.state.charge(user, "RENTAL", -2.5, "Wypożyczenie 7", 7)
        }
        app.click(app.string(R.string.wallet))
        app.await(app.string(R.string.transactions_history_section_see_all_action))
    }

    /** The button of a screen whose app bar shows the same text: the last node with [text]. */
    private fun clickLast(text: String) {
        app.compose.onAllNodesWithText(text).fetchSemanticsNodes().last().config[SemanticsActions.OnClick].action?.invoke()
        app.idle()
    }

    /** A wallet button: its label stands under the icon button, so the clickable node nearest to [text]. */
    private fun clickButton(text: String) {
        val label = app.compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().first().boundsInRoot.center
        app.compose.onAllNodes(hasClickAction(), useUnmergedTree = true).fetchSemanticsNodes()
            .minBy { (it.boundsInRoot.center - label).getDistance() }
            .config[SemanticsActions.OnClick].action?.invoke()
        app.idle()
    }

    private fun webViews(view: View = app.activity.window.decorView): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun awaitWebView(): WebView {
        app.compose.waitUntil(10_000) { app.idle(); webViews().isNotEmpty() }
        return webViews().single()
    }

    @Test
    fun w1_balanceAndLatestTransactions() {
        openWallet()
        val texts = app.texts()
        assertTrue(texts.toString(), texts.contains("42,50 zł"))
        assertTrue(texts.contains(app.string(R.string.transactions_detail_title_active)))
        assertTrue(texts.containsAll(listOf("+ 20,00 zł", "- 2,50 zł", app.string(R.string.top_up_title), app.string(R.string.rent))))
        assertTrue(texts.containsAll(listOf(app.string(R.string.my_funds), app.string(R.string.top_up_card_title), app.string(R.string.vouchers_title), app.string(R.string.pass_title))))
    }

    @Test
    fun w2_transactionDetails() {
        openWallet()
        app.click("- 2,50 zł")
        app.await(app.string(R.string.transaction_details_screen_details_title))
        val texts = app.texts()
        assertTrue(texts.toString(), texts.contains(app.string(R.string.transaction_details_screen_success_message)))
        // The rental's number (the entry's rentalId) and its date.
        assertTrue(texts.containsAll(listOf(app.string(R.string.transaction_details_screen_rental_number), "7", app.string(R.string.my_rentals_details_hire_date))))
    }

    @Test
    fun w3_fullHistory() {
        openWallet()
        // More than the stand-in's page of 20: the first two transactions are the oldest, listed last.
        synchronized(app.standIn.state) { repeat(24) { app.standIn.state.charge(user, "PAYMENT", 1.0, "Doładowanie") } }
        app.click(app.string(R.string.transactions_history_section_see_all_action))
        app.await(app.string(R.string.transaction_history_title))
        app.await("+ 1,00 zł")
        // The list ends by saying there is nothing more, not that there is no data.
        app.compose.onNode(hasScrollAction()).performScrollToNode(hasText(app.string(R.string.no_more_data_message)))
        assertTrue(app.texts().containsAll(listOf("+ 20,00 zł", "- 2,50 zł")))
        assertFalse(app.texts().contains(app.string(R.string.no_data_message)))
    }

    @Test
    fun w4_topUpSubmitsTheBackendsPaymentForm() {
        openWallet()
        clickButton(app.string(R.string.my_funds))
        val web = shadowOf(awaitWebView())
        val form = web.lastLoadDataWithBaseURL.data
        assertTrue(form, form.contains("pay/topup?loginkey=${user.loginKey}"))
        // The form page has loaded: the app submits it; the gateway's page then ends the loader.
        web.webViewClient.onPageFinished(awaitWebView(), null)
        assertEquals("javascript:document.forms[0].submit();", web.lastEvaluatedJavascript)
    }

    @Test
    fun w5_addPaymentCardOpensTheOneClickCardPage() {
        openWallet()
        clickButton(app.string(R.string.top_up_card_title))
        val view = awaitWebView()
        assertEquals("${app.standIn.url}pay/card?loginkey=${user.loginKey}&oneclick=1", shadowOf(view).lastLoadedUrl)
        app.compose.runOnUiThread { shadowOf(view).webViewClient.onPageFinished(view, shadowOf(view).lastLoadedUrl) }
        app.idle()
        assertFalse(app.compose.onAllNodes(androidx.compose.ui.test.hasProgressBarRangeInfo(androidx.compose.ui.semantics.ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isNotEmpty())
    }

    @Test
    fun w6_redeemVoucherShowsItsSummaryAndTheBalanceGrows() {
        openWallet()
        clickButton(app.string(R.string.vouchers_title))
        app.await(app.string(R.string.voucher_subtitle))
        app.type("welcome10")
        clickLast(app.string(R.string.voucher_title))
        app.await(app.string(R.string.CostSummary))
        assertTrue(app.texts().contains(app.string(R.string.TanksLoaded)))
        // The stand-in's message came through the route's argument as it was sent ("+" and spaces).
        assertTrue(app.texts().toString(), app.texts().contains("Voucher WELCOME10: +10.00 zł"))
        assertEquals(52.5, user.credits, 0.001)
        assertTrue(user.usedVouchers.containsKey("WELCOME10"))
    }

    @Test
    fun w6_wrongVoucherCodeIsReportedAndTheScreenStays() {
        openWallet()
        clickButton(app.string(R.string.vouchers_title))
        app.await(app.string(R.string.voucher_subtitle))
        app.type("NOPE")
        clickLast(app.string(R.string.voucher_title))
        app.await(app.string(R.string.InvalidVoucherCode))
        assertTrue(app.texts().contains(app.string(R.string.voucher_subtitle)))
    }

    @Test
    fun w7_subscriptionsFromTheWallet() {
        openWallet()
        clickButton(app.string(R.string.pass_title))
        app.await(app.string(R.string.nb_subscriptions))
        assertTrue(shadowOf(awaitWebView()).lastLoadedUrl.contains("subscription?loginkey=${user.loginKey}"))
    }
}
