/*
 * Registers 41 screen routes on a NavGraphBuilder. The class is itself a function of
 * NavGraphBuilder, so an instance can be handed over wherever a graph-building lambda is expected.
 * Every configure call receives the builder and a screen lambda from NavGraphLambdas. Commands
 * that carry an argument also receive a kotlinx.serialization KSerializer for that argument's
 * type, matching the typed navigate overload in Navigator that supplies the value.
 */
package pl.pridaria.app.navigation

import androidx.navigation.NavGraphBuilder
import kotlinx.serialization.serializer
import pl.pridaria.app.domain.bike.BikeDetails
import pl.pridaria.app.domain.map.MapPoint
import pl.pridaria.app.feature.login.data.LoginScreenData
import pl.pridaria.app.feature.profile.data.Address
import pl.pridaria.app.feature.profile.data.UserName
import pl.pridaria.app.feature.report.data.ReportSubject
import pl.pridaria.app.feature.wallet.data.RedeemedVoucher
import pl.pridaria.app.feature.warsawcard.data.WarsawCard

/**
 * Implementing the function type (NavGraphBuilder) -> Unit means calling an instance with a
 * builder runs invoke below.
 */
class PridariaNavGraph : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        // Using NavGraphLambdas as the receiver lets lambda1 through lambda41 resolve as its
        // members; each command gets its own lambda, numbered in call order.
        with(NavGraphLambdas) {
            NavigationCommand.Map.configure(builder, lambda1)
            NavigationCommand.Onboarding.configure(builder, lambda2)
            // Commands with an argument take a KSerializer as the second parameter; here it is the
            // argument class's generated companion serializer, written out explicitly.
            NavigationCommand.Login.configure(
                builder,
                LoginScreenData.serializer(),
                lambda3,
            )
            NavigationCommand.Registration.configure(builder, lambda4)
            NavigationCommand.Scan.configure(builder, lambda5)
            NavigationCommand.BikeReportScan.configure(builder, lambda6)
            // The reified serializer() function infers its type from the parameter configure
            // expects, so the serializer follows the argument type declared on the Rent command.
            NavigationCommand.Rent.configure(builder, serializer(), lambda7)
            NavigationCommand.Camera.configure(builder, lambda8)
            NavigationCommand.Summary.configure(builder, serializer(), lambda9)
            NavigationCommand.MultiSummary.configure(builder, serializer(), lambda10)
            NavigationCommand.History.configure(builder, lambda11)
            NavigationCommand.Wallet.configure(builder, lambda12)
            NavigationCommand.TransactionHistory.configure(builder, lambda13)
            NavigationCommand.TopUp.configure(builder, lambda14)
            NavigationCommand.Voucher.configure(builder, lambda15)
            NavigationCommand.VoucherSummary.configure(
                builder,
                RedeemedVoucher.serializer(),
                lambda16,
            )
            NavigationCommand.AddPaymentCard.configure(builder, lambda17)
            NavigationCommand.Profile.configure(builder, lambda18)
            NavigationCommand.EmailEditing.configure(builder, serializer(), lambda19)
            NavigationCommand.NameEditing.configure(builder, UserName.serializer(), lambda20)
            NavigationCommand.PeselEditing.configure(builder, serializer(), lambda21)
            NavigationCommand.AddressEditing.configure(
                builder,
                Address.serializer(),
                lambda22,
            )
            NavigationCommand.ChooseProblem.configure(builder, lambda23)
            // ReportSubject supplies a named Serializer object, passed here instead of a generated
            // serializer() call.
            NavigationCommand.ReportProblem.configure(
                builder,
                ReportSubject.Serializer,
                lambda24,
            )
            NavigationCommand.ReportBikeProblem.configure(builder, serializer(), lambda25)
            NavigationCommand.Enter.configure(builder, lambda26)
            NavigationCommand.ContactCenter.configure(builder, lambda27)
            NavigationCommand.Privacy.configure(builder, lambda28)
            NavigationCommand.ReportAbandonedBike.configure(builder, lambda29)
            NavigationCommand.Chat.configure(builder, lambda30)
            // BookStation and BookBike pass whole domain objects, MapPoint and BikeDetails, as
            // arguments, so those classes must stay serializable.
            NavigationCommand.BookStation.configure(builder, MapPoint.serializer(), lambda31)
            NavigationCommand.BookBike.configure(builder, BikeDetails.serializer(), lambda32)
            NavigationCommand.Bookings.configure(builder, lambda33)
            NavigationCommand.AddWarsawCard.configure(builder, lambda34)
            NavigationCommand.EditWarsawCard.configure(builder, WarsawCard.serializer(), lambda35)
            NavigationCommand.Subscriptions.configure(builder, lambda36)
            NavigationCommand.Metrocard.configure(builder, lambda37)
            NavigationCommand.ReportBikeProblemSelect.configure(builder, lambda38)
            NavigationCommand.KolejeSlaskie.configure(builder, lambda39)
            NavigationCommand.Consents.configure(builder, lambda40)
            NavigationCommand.RFIDCard.configure(builder, lambda41)
        }
    }
}
