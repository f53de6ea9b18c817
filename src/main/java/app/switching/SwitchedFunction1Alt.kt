/*
 * Counterpart of the two-value switched callbacks with a single captured value: kind selects the
 * branch, first is the captured object and p1 the argument given on each invoke. Most branches
 * pass p1 as an OperationResult or a String to a view model or UI helper. A few do the work
 * inline: closing a web socket, unsubscribing a subscriber, formatting a descriptor element as
 * "name: serialName", and turning collection elements and map entries into text with a placeholder
 * for self-references. Kind 22 and anything above it reach the map-entry branch. The secondary
 * constructor fixes kind 2 and keeps only the subscriber; the options are not stored.
 */
package app.switching

import android.content.Context
import app.dispatch.FlowSource
import app.functions.StationScreenParams
import app.http.ChannelContainer
import app.serialization.GeneratedSerializerDescriptor
import app.serialization.SerialDescriptorImpl
import app.subscription.Subscriber
import app.subscription.SubscriberOptions
import app.results.OperationResult
import app.summary.StaticMapOptions
import app.websocket.WebSocketConnection
import pl.pridaria.api.model.MapsCity
import pl.pridaria.app.feature.booking.BookViewModel
import pl.pridaria.app.feature.login.view.onCodeTextChanged
import pl.pridaria.app.feature.map.marker.MarkerIcon
import pl.pridaria.app.feature.map.marker.MarkerIconRenderer
import pl.pridaria.app.feature.multisummary.MultiSummaryViewModel
import pl.pridaria.app.feature.profile.address.AddressEditingViewModel
import pl.pridaria.app.feature.profile.email.EmailEditingViewModel
import pl.pridaria.app.feature.profile.name.NameEditingViewModel
import pl.pridaria.app.feature.profile.pesel.PeselEditingViewModel
import pl.pridaria.app.feature.report.viewmodel.ReportAbandonedBikeViewModel
import pl.pridaria.app.feature.rfidcard.RFIDCardViewModel
import pl.pridaria.app.feature.rfidcard.onBackClickedWithValue
import pl.pridaria.app.feature.wallet.viewmodel.AddPaymentCardViewModel
import pl.pridaria.app.feature.wallet.viewmodel.TopUpViewModel
import pl.pridaria.app.feature.wallet.viewmodel.TransactionHistoryViewModel
import pl.pridaria.app.feature.wallet.viewmodel.VoucherViewModel
import pl.pridaria.app.summary.view.buildStaticMap
import pl.pridaria.app.ui.components.input.InputFieldValidator
import pl.pridaria.app.ui.components.permission.PermissionRequester
import pl.pridaria.app.ui.components.permission.invokePermissionResult

/**
 * One-argument callback that dispatches on [kind] with one captured value.
 */
class SwitchedFunction1Alt(
  val kind: Int,
  val first: Any
) : StationScreenParams {
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> invokePermissionResult(first as PermissionRequester, p1 as Boolean)
    1 -> {
      val webSocket = first as ChannelContainer
      (webSocket as WebSocketConnection).close(1001, null)
      Unit
    }
    2 -> {
      (first as Subscriber).unsubscribe(null)
      Unit
    }
    3 ->
         (first as SerialDescriptorImpl).run { "${elementNames[p1 as Int]}: ${elementDescriptors[p1 as Int].serialName}" }
    4 ->
         (first as GeneratedSerializerDescriptor).run { "${elementNames[p1 as Int]}: ${getElementDescriptor(p1 as Int).serialName}" }
    5 -> BookViewModel.handleReserveBikesResult(first as BookViewModel, p1 as OperationResult)
    6 -> onCodeTextChanged(first as FlowSource, p1 as String)
    7 -> MarkerIcon.City.createRenderTask(first as MapsCity, p1 as MarkerIconRenderer)
    8 -> MultiSummaryViewModel.onRentalsResult(first as MultiSummaryViewModel, p1 as OperationResult)
    9 -> AddressEditingViewModel.handleSaveResult(first as AddressEditingViewModel, p1 as OperationResult)
    10 -> EmailEditingViewModel.onEmailUpdateResult(first as EmailEditingViewModel, p1 as OperationResult)
    11 -> NameEditingViewModel.handleResult(first as NameEditingViewModel, p1 as OperationResult)
    12 -> PeselEditingViewModel.handleResult(first as PeselEditingViewModel, p1 as OperationResult)
    13 -> ReportAbandonedBikeViewModel.onReportResult(first as ReportAbandonedBikeViewModel, p1 as OperationResult)
    14 -> onBackClickedWithValue(first as RFIDCardViewModel, p1 as String)
    15 -> AddPaymentCardViewModel.onUrlResult(first as AddPaymentCardViewModel, p1 as OperationResult)
    16 -> TopUpViewModel.onScreenContentResult(first as TopUpViewModel, p1 as OperationResult)
    17 -> TransactionHistoryViewModel.onTransactionsResult(first as TransactionHistoryViewModel, p1 as OperationResult)
    18 -> VoucherViewModel.onSubmitResult(first as VoucherViewModel, p1 as OperationResult)
    19 -> buildStaticMap(first as StaticMapOptions, p1 as Context)
    // first is the captured string and p1 the text supplied on each call; the result is whatever
    // matchesRegex returns.
    20 -> InputFieldValidator.Regex.matchesRegex(first as String, p1 as String)
    // The identity check keeps a collection that contains itself from formatting itself again;
    // such an element prints "(this Collection)", and a null prints "null".
    21 -> if (p1 === first) "(this Collection)" else p1.toString()
    else -> {
      // Throws ClassCastException unless p1 is a Map.Entry; after the cast p1 is used as an entry.
      p1 as Map.Entry<*, *>
      val k = p1.key
      val v = p1.value
      // Example: an entry with key "a" whose value is the map itself prints "a=(this Map)". A null
      // key or value prints "null".
      val key = if (k === first) "(this Map)" else k.toString()
      val value = if (v === first) "(this Map)" else v.toString()
      "$key=$value"
    }
  }

  constructor(
    subscriber: Subscriber,
    options: SubscriberOptions
  ) : this(2, subscriber)
}
