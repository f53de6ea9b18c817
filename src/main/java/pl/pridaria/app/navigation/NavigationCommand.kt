/*
 * Defines each navigation destination as a singleton that pairs a route name with a serializer for
 * the value passed to that screen. When the graph is built, configure registers the pattern
 * "name/{arg}". When navigating, path(value) puts URL-encoded JSON in that slot, and configure
 * reads the slot back and decodes it before composing the screen. Destinations without a value
 * extend NoArgNavigationCommand.
 */
package pl.pridaria.app.navigation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import pl.pridaria.app.domain.bike.BikeDetails
import pl.pridaria.app.domain.map.MapPoint
import pl.pridaria.app.feature.login.data.LoginScreenData
import pl.pridaria.app.feature.profile.data.Address
import pl.pridaria.app.feature.profile.data.UserName
import pl.pridaria.app.feature.report.data.ReportSubject
import pl.pridaria.app.feature.wallet.data.RedeemedVoucher
import pl.pridaria.app.feature.warsawcard.data.WarsawCard

/**
 * destination is the first route segment, so two objects sharing it would register the same
 * pattern. The held serializer is used only for encoding in path.
 */
sealed class NavigationCommand<T : Any>(
    private val destination: String,
    private val serializer: KSerializer<T>
) {
    /**
     * URL-encoding keeps JSON characters such as '/', '{' and '"' from breaking the route segment.
     * For example, "a b" becomes the JSON "\"a b\"", which is sent as "%22a%20b%22"; Navigation
     * decodes the path argument again.
     */
    private fun encodeArgument(argumentObject: T): String =
        Uri.encode(NavigatorJson.encodeToString(serializer, argumentObject))

    private fun hasArgument(): Boolean = this !is NoArgNavigationCommand

    /**
     * With no argument this returns the pattern used when registering the route. With an argument
     * it returns a concrete route, e.g. EmailEditing.path("a b") gives "email_editing/%22a%20b%22".
     */
    fun path(argumentObject: T? = null): String = buildString {
        append(destination)
        append("/")
        if (argumentObject != null) {
            append(encodeArgument(argumentObject))
        } else {
            // Without a value, the segment is the literal placeholder named by ARG_KEY, so this
            // result is the pattern both configure overloads register.
            append("{$ARG_KEY}")
        }
    }

    /**
     * Registers the same "destination/{arg}" pattern but never reads the argument, so ui is
     * composed with no input.
     */
    fun configure(builder: NavGraphBuilder, ui: @Composable () -> Unit): Unit =
        builder.composable(path()) {
            ui()
        }

    /**
     * Decoding uses the serializer passed here, not the held one, so it must read the JSON the
     * constructor's serializer writes. A missing argument fails requireNotNull with
     * IllegalArgumentException. For example, "email_editing/%22a%20b%22" yields "\"a b\"", which
     * decodes to "a b".
     */
    fun configure(
        builder: NavGraphBuilder,
        serializer: KSerializer<T>,
        ui: @Composable (T) -> Unit
    ): Unit = builder.composable(path()) { backStackEntry: NavBackStackEntry ->
        val jsonObject = requireNotNull(backStackEntry.arguments?.getString(ARG_KEY))
        // Malformed JSON, or JSON of another shape, makes decodeFromString throw.
        val argumentObject: T = requireNotNull(NavigatorJson.decodeFromString(serializer, jsonObject))
        ui(argumentObject)
    }

    /**
     * Fixes the argument type to Unit.
     */
    abstract class NoArgNavigationCommand(destination: String) :
        NavigationCommand<Unit>(destination, Unit.serializer())


    object AddPaymentCard : NoArgNavigationCommand("add_payment_card")

    object AddWarsawCard : NoArgNavigationCommand("add_warsaw_card")

    data object AddressEditing : NavigationCommand<Address>("address_editing", Address.serializer())

    object BikeReportScan : NoArgNavigationCommand("bike_report_scan")

    object BookBike : NavigationCommand<BikeDetails>("book_bike", BikeDetails.serializer())

    object BookStation : NavigationCommand<MapPoint>("book_station", MapPoint.serializer())

    object Bookings : NoArgNavigationCommand("bookings")

    object Camera : NoArgNavigationCommand("camera")

    object Chat : NoArgNavigationCommand("chat")

    object ChooseProblem : NoArgNavigationCommand("choose_problem")

    data object Consents : NoArgNavigationCommand("consents")

    object ContactCenter : NoArgNavigationCommand("contact_center")

    data object EditWarsawCard : NavigationCommand<WarsawCard>("edit_warsaw_card", WarsawCard.serializer())

    data object EmailEditing : NavigationCommand<String>("email_editing", String.serializer())

    object Enter : NoArgNavigationCommand("enter")

    object History : NoArgNavigationCommand("history")

    object KolejeSlaskie : NoArgNavigationCommand("koleje_slaskie")

    data object Login : NavigationCommand<LoginScreenData>("login", LoginScreenData.serializer())

    object Map : NoArgNavigationCommand("map")

    object Metrocard : NoArgNavigationCommand("metrocard")

    /**
     * A whole list travels in one segment: listOf("a", "b") becomes ["a","b"], and then
     * "multisummary/%5B%22a%22%2C%22b%22%5D".
     */
    data object MultiSummary : NavigationCommand<List<String>>(
        "multisummary",
        ListSerializer(String.serializer())
    )

    data object NameEditing : NavigationCommand<UserName>("name_editing", UserName.serializer())

    object Onboarding : NoArgNavigationCommand("onboarding")

    data object PeselEditing : NavigationCommand<String>("pesel_editing", String.serializer())

    object Privacy : NoArgNavigationCommand("privacy")

    object Profile : NoArgNavigationCommand("profile")

    object RFIDCard : NoArgNavigationCommand("rfidcard")

    data object Registration : NoArgNavigationCommand("registration")

    data object Rent : NavigationCommand<String>("rent", String.serializer())

    object ReportAbandonedBike : NoArgNavigationCommand("report_abandoned_bike")

    data object ReportBikeProblem : NavigationCommand<String>(
        "report_bike_problem",
        String.serializer()
    )

    data object ReportBikeProblemSelect : NoArgNavigationCommand("report_bike_problem_select")

    data object ReportProblem :
        NavigationCommand<ReportSubject>("report_problem", ReportSubject.Serializer)

    object Scan : NoArgNavigationCommand("scan")

    object Subscriptions : NoArgNavigationCommand("subscriptions")

    data object Summary : NavigationCommand<String>("summary", String.serializer())

    object TopUp : NoArgNavigationCommand("top_up")

    object TransactionHistory : NoArgNavigationCommand("transaction_history")

    object Voucher : NoArgNavigationCommand("voucher")

    /**
     * The route segment is "redeemed_voucher", not the object's name.
     */
    data object VoucherSummary : NavigationCommand<RedeemedVoucher>(
        "redeemed_voucher",
        RedeemedVoucher.serializer(),
    )

    object Wallet : NoArgNavigationCommand("wallet")

    companion object {
        // Ties the placeholder written by path to the key read back in the second configure
        // overload.
        private const val ARG_KEY = "arg"

        // encodeDefaults writes properties still at their default values into the route as well.
        // This one instance serves both path and configure, so encoding and decoding share its
        // settings.
        internal val NavigatorJson: Json = Json {
            encodeDefaults = true
        }
    }
}
