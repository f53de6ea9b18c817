package pl.pridaria.app.feature.bookings

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import pl.pridaria.app.R
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.domain.rent.RemoteConfigManager
import pl.pridaria.app.domain.rent.RentInfoSource
import pl.pridaria.app.feature.bookings.data.BookCancellationState
import pl.pridaria.app.feature.bookings.usecase.CancelBookingUseCase
import pl.pridaria.app.feature.map.MapViewModel
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

/**
 * Holds the bottom-sheet state for the bookings screen. The booking list itself comes straight
 * from rentInfoSource.
 */
class BookingsViewModel(
    private val navigator: Navigator,
    private val cancelBookingUseCase: CancelBookingUseCase,
    val appConfig: AppConfig,
    val textBarHost: TextBarHost,
    remoteConfigManager: RemoteConfigManager,
    private val rentInfoSource: RentInfoSource,
) : PridariaViewModel() {

    val bookings = rentInfoSource.bookings()

    /**
     * The booking price is read once, when the view model is created, and is not refreshed
     * afterwards.
     */
    private val _viewState = MutableStateFlow(
        BookingsViewState(
            bookingPrice = remoteConfigManager.bookingPrice(),
        ),
    )
    val viewState: StateFlow<BookingsViewState> = _viewState.asStateFlow()

    private fun cancelBooking(bookingId: Int) {
        cancelBookingUseCase(
            UseCaseScope.ViewModel(this),
            bookingId,
        ) { result ->
            if (result.getOrNull() == BookCancellationState.Success) {
                rentInfoSource.bookings()
                textBarHost.showSuccess(R.string.booking_canceled_successfully)
                // The booking is removed locally before goBack. Because the cancellation sheet was
                // already cleared, goBack leaves the screen unless the info sheet is open.
                rentInfoSource.removeBooking(bookingId)
                goBack()
            } else {
                textBarHost.showGenericError()
            }
        }
    }

    private fun goBack() {
        // Back closes the info sheet first, then the cancellation sheet. It navigates away only
        // when neither is open.
        when {
            viewState.value.isBookingInfoBottomSheetVisible -> onUiAction(BookingsUiAction.OnCloseBookingInfo)
            viewState.value.bookingIdToCancel != null -> onUiAction(BookingsUiAction.OnCloseBookingCancellationBottomSheet)
            else -> {
                navigator.goBack()
            }
        }
    }

    private fun openBikeLocation(locationPoint: LocationPoint) {
        // The target is stored on MapViewModel before navigating, so the map can pick it up when
        // it next opens.
        MapViewModel.showOnMapOnNextOpening(locationPoint)
        navigator.navigate(NavigationCommand.Map, clearBackstack = true)
    }

    fun onUiAction(action: BookingsUiAction) {
        when (action) {
            BookingsUiAction.OnBack -> goBack()
            BookingsUiAction.OnShowInfo -> {
                _viewState.update { viewState ->
                    viewState.copy(
                        isBookingInfoBottomSheetVisible = true
                    )
                }
            }

            BookingsUiAction.OnCloseBookingInfo -> {
                _viewState.update { viewState ->
                    viewState.copy(
                        isBookingInfoBottomSheetVisible = false
                    )
                }
            }

            BookingsUiAction.OnCloseBookingCancellationBottomSheet -> {
                _viewState.update { viewState ->
                    viewState.copy(
                        bookingIdToCancel = null
                    )
                }
            }

            is BookingsUiAction.OnCancelBooking -> {
                // The sheet is closed before the request starts, so bookingIdToCancel is already
                // null when the success path calls goBack.
                onUiAction(BookingsUiAction.OnCloseBookingCancellationBottomSheet)
                cancelBooking(action.bookingId)
            }

            is BookingsUiAction.OnShowBookingCancellationDialog -> {
                _viewState.update { viewState ->
                    viewState.copy(
                        bookingIdToCancel = action.bookingId
                    )
                }
            }

            is BookingsUiAction.OnShowOnMap -> openBikeLocation(action.locationPoint)
        }
    }
}
