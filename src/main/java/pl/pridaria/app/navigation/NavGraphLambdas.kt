/*
 * Maps navigation destinations to screen content: each internal property of NavGraphLambdas holds
 * a composable lambda that renders exactly one screen. Fourteen of the lambdas take one parameter
 * and pass it unchanged as that screen's only argument; the other twenty-seven take nothing.
 * Because the lambdas are vals of a Kotlin object, each is built once when the object is first
 * accessed, and every later read returns that same instance. The file-level opt-in applies to
 * every declaration here and covers the experimental Compose UI and Material APIs. The object
 * holds no mutable state and needs no particular call order.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.material.ExperimentalMaterialApi::class)

package pl.pridaria.app.navigation

import androidx.compose.runtime.Composable
import pl.pridaria.app.domain.bike.BikeDetails
import pl.pridaria.app.domain.map.MapPoint
import pl.pridaria.app.feature.bike.view.EnterScreen
import pl.pridaria.app.feature.bike.view.ScanScreen
import pl.pridaria.app.feature.booking.BookBikeScreen
import pl.pridaria.app.feature.booking.BookStationScreen
import pl.pridaria.app.feature.bookings.BookingsScreen
import pl.pridaria.app.feature.camera.CameraScreen
import pl.pridaria.app.feature.chat.ChatScreen
import pl.pridaria.app.feature.consents.ConsentsScreen
import pl.pridaria.app.feature.contactcenter.ContactCenterScreen
import pl.pridaria.app.feature.history.HistoryScreen
import pl.pridaria.app.feature.kolejeslaskie.KolejeSlaskieScreen
import pl.pridaria.app.feature.login.LoginScreen
import pl.pridaria.app.feature.login.data.LoginScreenData
import pl.pridaria.app.feature.map.MapScreen
import pl.pridaria.app.feature.metrocard.MetrocardScreen
import pl.pridaria.app.feature.multisummary.MultiSummaryScreen
import pl.pridaria.app.feature.onboarding.OnboardingScreen
import pl.pridaria.app.feature.privacy.PrivacyScreen
import pl.pridaria.app.feature.profile.ProfileScreen
import pl.pridaria.app.feature.profile.address.AddressEditingScreen
import pl.pridaria.app.feature.profile.data.Address
import pl.pridaria.app.feature.profile.data.UserName
import pl.pridaria.app.feature.profile.email.EmailEditingScreen
import pl.pridaria.app.feature.profile.name.NameEditingScreen
import pl.pridaria.app.feature.profile.pesel.PeselEditingScreen
import pl.pridaria.app.feature.registration.RegistrationScreen
import pl.pridaria.app.feature.rent.RentScreen
import pl.pridaria.app.feature.report.data.ReportSubject
import pl.pridaria.app.feature.report.view.ChooseProblemScreen
import pl.pridaria.app.feature.report.view.ReportAbandonedBikeScreen
import pl.pridaria.app.feature.report.view.ReportProblemScreen
import pl.pridaria.app.feature.reportbike.ReportBikeProblemScreen
import pl.pridaria.app.feature.reportbike.select.ReportBikeProblemSelectScreen
import pl.pridaria.app.feature.rfidcard.RFIDCardScreen
import pl.pridaria.app.feature.subscription.SubscriptionScreen
import pl.pridaria.app.feature.summary.SummaryScreen
import pl.pridaria.app.feature.wallet.data.RedeemedVoucher
import pl.pridaria.app.feature.wallet.view.AppPaymentCardScreen
import pl.pridaria.app.feature.wallet.view.TopUpScreen
import pl.pridaria.app.feature.wallet.view.TransactionHistoryScreen
import pl.pridaria.app.feature.wallet.view.VoucherScreen
import pl.pridaria.app.feature.wallet.view.VoucherSummaryScreen
import pl.pridaria.app.feature.wallet.view.WalletScreen
import pl.pridaria.app.feature.warsawcard.AddWarsawCardScreen
import pl.pridaria.app.feature.warsawcard.EditWarsawCardScreen
import pl.pridaria.app.feature.warsawcard.data.WarsawCard

// Screen content lambdas used by the navigation graph.
object NavGraphLambdas {
    internal val lambda1: @Composable () -> Unit = {
        MapScreen()
    }

    internal val lambda2: @Composable () -> Unit = {
        OnboardingScreen()
    }

    /**
     * The LoginScreenData given by the caller goes straight to LoginScreen without being inspected
     * here, so any defaults or checks must come from the caller or the screen.
     */
    internal val lambda3: @Composable (LoginScreenData) -> Unit = {
        LoginScreen(it)
    }

    internal val lambda4: @Composable () -> Unit = {
        RegistrationScreen()
    }

    internal val lambda5: @Composable () -> Unit = {
        ScanScreen()
    }

    /**
     * Differs from lambda5 only by passing true positionally to ScanScreen, while lambda5 calls it
     * with no arguments. The two must stay separate properties for callers to get the two
     * variants.
     */
    internal val lambda6: @Composable () -> Unit = {
        ScanScreen(true)
    }

    /**
     * lambda7, lambda9, lambda19, lambda21 and lambda25 all take a bare String. The type system
     * will not catch a route that hands one screen's string to another.
     */
    internal val lambda7: @Composable (String) -> Unit = {
        RentScreen(it)
    }

    internal val lambda8: @Composable () -> Unit = {
        CameraScreen()
    }

    internal val lambda9: @Composable (String) -> Unit = {
        SummaryScreen(it)
    }

    /**
     * The whole list is forwarded as is. An empty list reaches MultiSummaryScreen unchanged, since
     * nothing here checks its size.
     */
    internal val lambda10: @Composable (List<String>) -> Unit = {
        MultiSummaryScreen(it)
    }

    internal val lambda11: @Composable () -> Unit = {
        HistoryScreen()
    }

    internal val lambda12: @Composable () -> Unit = {
        WalletScreen()
    }

    internal val lambda13: @Composable () -> Unit = {
        TransactionHistoryScreen()
    }

    internal val lambda14: @Composable () -> Unit = {
        TopUpScreen()
    }

    internal val lambda15: @Composable () -> Unit = {
        VoucherScreen()
    }

    /**
     * Takes a RedeemedVoucher object rather than a primitive, so whoever navigates here must
     * already have that value built.
     */
    internal val lambda16: @Composable (RedeemedVoucher) -> Unit = {
        VoucherSummaryScreen(it)
    }

    internal val lambda17: @Composable () -> Unit = {
        AppPaymentCardScreen()
    }

    internal val lambda18: @Composable () -> Unit = {
        ProfileScreen()
    }

    /**
     * Receives the current value as a plain String. Nothing here checks that it is non-empty
     * before EmailEditingScreen gets it.
     */
    internal val lambda19: @Composable (String) -> Unit = {
        EmailEditingScreen(it)
    }

    internal val lambda20: @Composable (UserName) -> Unit = {
        NameEditingScreen(it)
    }

    internal val lambda21: @Composable (String) -> Unit = {
        PeselEditingScreen(it)
    }

    /**
     * The Address, like UserName for lambda20, arrives as a typed object, so mixing up these two
     * routes fails at compile time, unlike the String ones.
     */
    internal val lambda22: @Composable (Address) -> Unit = {
        AddressEditingScreen(it)
    }

    internal val lambda23: @Composable () -> Unit = {
        ChooseProblemScreen()
    }

    internal val lambda24: @Composable (ReportSubject) -> Unit = {
        ReportProblemScreen(it)
    }

    internal val lambda25: @Composable (String) -> Unit = {
        ReportBikeProblemScreen(it)
    }

    internal val lambda26: @Composable () -> Unit = {
        EnterScreen()
    }

    internal val lambda27: @Composable () -> Unit = {
        ContactCenterScreen()
    }

    internal val lambda28: @Composable () -> Unit = {
        PrivacyScreen()
    }

    internal val lambda29: @Composable () -> Unit = {
        ReportAbandonedBikeScreen()
    }

    internal val lambda30: @Composable () -> Unit = {
        ChatScreen()
    }

    /**
     * Station and bike booking take different argument types, MapPoint here and BikeDetails in
     * lambda32, so each caller must supply the matching domain object.
     */
    internal val lambda31: @Composable (MapPoint) -> Unit = {
        BookStationScreen(it)
    }

    internal val lambda32: @Composable (BikeDetails) -> Unit = {
        BookBikeScreen(it)
    }

    internal val lambda33: @Composable () -> Unit = {
        BookingsScreen()
    }

    internal val lambda34: @Composable () -> Unit = {
        AddWarsawCardScreen()
    }

    /**
     * Editing receives the WarsawCard to change, while adding through lambda34 takes nothing.
     */
    internal val lambda35: @Composable (WarsawCard) -> Unit = {
        EditWarsawCardScreen(it)
    }

    internal val lambda36: @Composable () -> Unit = {
        SubscriptionScreen()
    }

    internal val lambda37: @Composable () -> Unit = {
        MetrocardScreen()
    }

    internal val lambda38: @Composable () -> Unit = {
        ReportBikeProblemSelectScreen()
    }

    internal val lambda39: @Composable () -> Unit = {
        KolejeSlaskieScreen()
    }

    internal val lambda40: @Composable () -> Unit = {
        ConsentsScreen()
    }

    /**
     * Like every other entry, this one only forwards to its screen and holds no logic of its own.
     */
    internal val lambda41: @Composable () -> Unit = {
        RFIDCardScreen()
    }
}
