/*
 * Packs many unrelated zero-argument actions into one ActionLambda class: a kind number and two
 * captured values are fixed at construction, and invoke picks the action by kind, casting first
 * and second to whatever that branch needs. Most branches forward to a feature function or view
 * model helper, such as permission requests, ad links, bike reservation, map markers, onboarding
 * paging, profile edits, rent confirmation and delete confirmation. Two branches do the work
 * inline: kind 2 builds an enum serial descriptor from a serializer's values, and kind 3 builds a
 * map from alternative JSON names to element indices. A kind that does not match its captured
 * types fails only when invoked.
 */
package app.switching

import app.dispatch.FlowSource
import app.functions.ActionLambda
import app.functions.StationScreenParams
import app.pager.PageState
import app.serialization.EnumSerialDescriptor
import app.serialization.EnumSerializer
import app.serialization.GeneratedSerializerDescriptor
import app.serialization.descriptors.EnumKind
import app.serialization.SerialDescriptor
import app.serialization.errors.SerialException
import app.serialization.json.JsonConfig
import app.serialization.json.JsonNames
import app.serialization.validation.validateDescriptor
import app.ui.ButtonContentUpdate
import java.math.BigDecimal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import pl.pridaria.api.model.Ad
import pl.pridaria.api.model.MapsCity
import pl.pridaria.app.PridariaActivity
import pl.pridaria.app.domain.bike.BikeDetails
import pl.pridaria.app.domain.map.MapPoint
import pl.pridaria.app.feature.ad.openAdLink
import pl.pridaria.app.feature.booking.reserveBike
import pl.pridaria.app.feature.map.MapViewModel
import pl.pridaria.app.feature.map.data.MapViewState
import pl.pridaria.app.feature.map.marker.MarkerIconRenderer
import pl.pridaria.app.feature.map.onFindFreeRackClick
import pl.pridaria.app.feature.onboarding.scrollToNextPage
import pl.pridaria.app.feature.profile.ProfileViewModel
import pl.pridaria.app.feature.profile.editPesel
import pl.pridaria.app.feature.rent.RentViewModel
import pl.pridaria.app.feature.warsawcard.showDeleteConfirmation
import pl.pridaria.app.ui.components.input.toggleTickBox
import pl.pridaria.app.ui.components.permission.PermissionRequester
import pl.pridaria.app.ui.components.permission.invokeLaunchPermissionRequest
import pl.pridaria.app.ui.components.permission.invokeRequestPermissions

/**
 * No-argument callback that dispatches on [kind] with two captured values.
 */
class SwitchedFunction0(
  val kind: Int,
  val first: Any,
  val second: Any
): ActionLambda {
  /**
   * The return value is whatever the chosen branch produces, so a caller wanting the descriptor or
   * the name map must know which kind it built.
   */
  override fun invoke(): Any? = when (kind) {
    0 -> invokeLaunchPermissionRequest(first as ButtonContentUpdate, second as String)
    1 -> invokeRequestPermissions(first as ButtonContentUpdate, second as PermissionRequester)
    2 -> {
      val serializer = first as EnumSerializer
      val serialName = second as String
      val values = serializer.values
      // Elements are added in the order of values, so each element's index equals the enum
      // constant's position there.
      val descriptor: GeneratedSerializerDescriptor = EnumSerialDescriptor(serialName, values.size)
      for (value in values) {
        descriptor.addElement(value.name, false)
      }
      descriptor
    }
    3 -> {
      // Maps every alternative element name to its index, rejecting duplicates.
      val descriptor = first as SerialDescriptor
      val json = second as JsonConfig
      val map = LinkedHashMap<String, Int>()
      val configuration = json.configuration
      // Validation runs before any annotation is read.
      validateDescriptor(descriptor, json)
      val count = descriptor.elementsCount
      for (i in 0 until count) {
        // singleOrNull yields null both when an element has no JsonNames annotation and when it
        // has more than one, and such elements add no names.
        val names = descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().singleOrNull()?.names
        if (names != null) {
          for (name in names) {
            val entity = if (descriptor.kind == EnumKind) "enum value" else "property"
            // Example: if element 0 lists "id" and element 2 also lists "id", the second sighting
            // throws and names both elements. Only alternative names are compared, not the
            // elements' own names.
            if (map.containsKey(name)) {
              throw SerialException(
                "The suggested name '$name' for $entity ${descriptor.getElementName(i)}" +
                  " is already one of the names for $entity " +
                  "${descriptor.getElementName(map.getValue(name))} in $descriptor"
              )
            }
            map[name] = i
          }
        }
      }
      // Gives the shared empty map when no element has alternative names; otherwise gives the
      // LinkedHashMap, whose order follows element index and then name order.
      if (map.isEmpty()) emptyMap() else map
    }
    4 -> PridariaActivity.buildContent(first as PridariaActivity, second as Ref.ObjectRef<*>)
    5 -> openAdLink(first as StationScreenParams, second as Ad)
    6 -> reserveBike(first as StationScreenParams, second as BikeDetails)
    7 -> onFindFreeRackClick(first as MapViewState, second as MapViewModel)
    8 -> {
      val renderer = first as MarkerIconRenderer
      MarkerIconRenderer.dotDescriptor(second as MapPoint, renderer)
    }
    9 -> {
      val renderer = first as MarkerIconRenderer
      MarkerIconRenderer.cityDescriptor(second as MapsCity, renderer)
    }
    10 -> scrollToNextPage(first as CoroutineScope, second as PageState)
    11 -> editPesel(first as ProfileViewModel, second as String)
    12 -> RentViewModel.onRentConfirmed(first as RentViewModel, second as BigDecimal)
    13 -> showDeleteConfirmation(first as ActionLambda, second as ActionLambda)
    else -> toggleTickBox(first as StationScreenParams, second as FlowSource)
  }
}
