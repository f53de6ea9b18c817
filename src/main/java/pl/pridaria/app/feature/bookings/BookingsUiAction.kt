/*
 * Lists the user events that the bookings screen sends to BookingsViewModel.onUiAction, which
 * handles each subclass in one exhaustive when.
 */
package pl.pridaria.app.feature.bookings

import pl.pridaria.app.domain.map.LocationPoint

sealed class BookingsUiAction {
    data object OnBack : BookingsUiAction()
    data class OnShowOnMap(val locationPoint: LocationPoint) : BookingsUiAction()
    data object OnShowInfo : BookingsUiAction()
    data object OnCloseBookingInfo : BookingsUiAction()
    data object OnCloseBookingCancellationBottomSheet : BookingsUiAction()
    /**
     * Only records the id so the confirmation sheet can show; OnCancelBooking with that id does
     * the actual cancellation.
     */
    data class OnShowBookingCancellationDialog(val bookingId: Int) : BookingsUiAction()
    data class OnCancelBooking(val bookingId: Int) : BookingsUiAction()
}
