/*
 * Packs one-argument callbacks into a single StationScreenParams class keyed by a kind number and
 * two captured values. invoke casts first, second and the call-time argument p1 to the types the
 * chosen branch needs and forwards them, covering permission callbacks, removing a pending crash
 * reporter task, bike counts, attaching a fragment, web view setup, rentals, rent results, input
 * changes and combining flows. Kind 10 and anything above it reach combineFlows.
 */
package app.switching

import androidx.fragment.app.Fragment
import android.webkit.WebView
import android.widget.FrameLayout
import app.compose.ScrollPosition
import app.dispatch.FlowSource
import app.dispatch.DataResult
import app.dispatch.MultiSummaryScope
import app.functions.ActionLambda
import app.functions.StationScreenParams
import app.notification.DelayedTask
import app.results.OperationResult
import app.crash.CrashReporter
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal
import kotlin.jvm.internal.Ref
import pl.pridaria.app.domain.map.BikeTypesAggregated
import pl.pridaria.app.feature.booking.updateBikeCount
import pl.pridaria.app.feature.chat.attachPriledexFragment
import pl.pridaria.app.feature.kolejeslaskie.configureKolejeSlaskieWebView
import pl.pridaria.app.feature.metrocard.configureMetrocardWebView
import pl.pridaria.app.feature.multisummary.MultiSummaryViewModel
import pl.pridaria.app.feature.multisummary.populateRentals
import pl.pridaria.app.feature.rent.RentViewModel
import pl.pridaria.app.feature.metrocard.MetrocardViewModel
import pl.pridaria.app.feature.subscription.SubscriptionViewModel
import pl.pridaria.app.feature.subscription.configureSubscriptionWebView
import pl.pridaria.app.ui.components.input.InputFieldState
import pl.pridaria.app.ui.components.input.onValueChange
import pl.pridaria.app.ui.components.permission.invokePermissionCallback
import pl.pridaria.app.ui.utils.combineFlows

/**
 * One-argument callback that dispatches on [kind] with two captured values.
 */
class SwitchedFunction1(
  val kind: Int,
  val first: Any,
  val second: Any
): StationScreenParams {
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> invokePermissionCallback(first as ActionLambda, second as ActionLambda, p1 as Boolean)
    1 -> {
      (first as CrashReporter).handler.removeCallbacks(second as DelayedTask)
      Unit
    }
    2 -> updateBikeCount(first as Ref.ObjectRef<*>, second as BikeTypesAggregated, p1 as Int)
    // Here second is the Fragment and first the callback, the reverse of the target's parameter
    // order; the secondary constructor stores them that way, putting onCameraSelected in first and
    // the fragment in second.
    3 -> attachPriledexFragment(second as Fragment, first as ActionLambda, p1 as FrameLayout)
    4 -> configureKolejeSlaskieWebView(first as CoroutineScope, second as StationScreenParams, p1 as WebView)
    5 -> configureMetrocardWebView(first as CoroutineScope, second as MetrocardViewModel, p1 as WebView)
    6 -> populateRentals(first as MultiSummaryScope, second as MultiSummaryViewModel, p1 as ScrollPosition)
    7 -> RentViewModel.onRentResult(first as RentViewModel, second as BigDecimal, p1 as OperationResult)
    8 -> configureSubscriptionWebView(first as CoroutineScope, second as SubscriptionViewModel, p1 as WebView)
    // Both captured values are InputFieldState; the call passes them in the stored order, with the
    // new text as p1.
    9 -> onValueChange(first as InputFieldState, second as InputFieldState, p1 as String)
    else -> combineFlows(first as FlowSource, second as FlowSource, p1 as DataResult)
  }

  constructor(fragment: Fragment, onCameraSelected: ActionLambda) : this(3, onCameraSelected, fragment)
}
