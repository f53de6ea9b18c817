package pl.pridaria.app.feature.booking

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.pridaria.app.R
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.domain.map.BikeTypesAggregated
import pl.pridaria.app.domain.rent.RemoteConfigManager
import pl.pridaria.app.feature.booking.data.BookBikeState
import pl.pridaria.app.feature.booking.usecase.BookUseCase
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase
import pl.pridaria.app.feature.profile.usecase.UpdateAgreementsUseCase
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

class BookViewModel(
    private val navigator: Navigator,
    private val textBarHost: TextBarHost,
    remoteConfigManager: RemoteConfigManager,
    private val bookUseCase: BookUseCase,
    private val openLinkUseCase: OpenLinkUseCase,
    private val updateAgreementsUseCase: UpdateAgreementsUseCase,
) : PridariaViewModel() {

    /**
     * These limits are read once, when the view model is created, and are not refreshed
     * afterwards.
     */
    private val _viewState = MutableStateFlow(
        BookViewState(
            maxAvailableBookings = remoteConfigManager.maxBookedBikes(),
            bookingPrice = remoteConfigManager.bookingPrice(),
        ),
    )

    val viewState: StateFlow<BookViewState> = _viewState.asStateFlow()

    fun onUiAction(action: BookBikeUiAction) {
        when (action) {
            is BookBikeUiAction.OnReserveBike -> reserveBikes(action.placeId, action.bikes)
            is BookBikeUiAction.OnBack -> goBack()
            is BookBikeUiAction.OnShowInfo -> _viewState.update { it.copy(isBookingInfoBottomSheetVisible = true) }
            is BookBikeUiAction.OnCloseBookingInfo -> _viewState.update { it.copy(isBookingInfoBottomSheetVisible = false) }
            is BookBikeUiAction.OnOpenLink -> openLinkUseCase(action.url)
            is BookBikeUiAction.OnAcceptTerms -> acceptAgreements(action.terms) { closeRoamingDialogFromUi(this) }
            is BookBikeUiAction.OnCloseRoamingDialog -> _viewState.update { it.copy(bikeIsForeignError = null) }
        }
    }

    private fun handleReserveBikesResult(result: Result<BookBikeState>) {
        // A failed Result, or a null success value, gives null here and falls through to the
        // generic error.
        when (result.getOrNull()) {
            is BookBikeState.Success -> {
                textBarHost.showSuccess(R.string.book_bike_success)
                // clearBackstack returns to the map without leaving the booking screen on the back
                // stack.
                navigator.navigate(NavigationCommand.Map, clearBackstack = true)
            }

            is BookBikeState.LimitReached -> {
                textBarHost.showError(R.string.book_bike_booking_limits_error)
            }

            is BookBikeState.AccountInactive -> {
                textBarHost.showError(R.string.book_bike_account_inactive)
            }

            is BookBikeState.BikeIsForeign -> {
                // Storing a non-null BikeIsForeign shows the roaming dialog. The cast cannot fail
                // because this branch has already matched that type.
                _viewState.update { it.copy(bikeIsForeignError = result.getOrNull() as BookBikeState.BikeIsForeign?) }
            }

            else -> textBarHost.showGenericError()
        }
    }

    private fun acceptAgreements(agreementIds: List<String>, action: () -> Unit) {
        // Only acceptances are sent; the second list stays empty. The callback runs after the
        // update completes, so the dialog stays open until then.
        updateAgreementsUseCase(UseCaseScope.ViewModel(this), Pair(agreementIds, emptyList())) {
            action()
        }
    }

    private fun closeRoamingDialogFromUi(viewModel: BookViewModel) {
        viewModel.onUiAction(BookBikeUiAction.OnCloseRoamingDialog)
    }

    private fun goBack() {
        when {
            // Back closes one layer per press, in this order: the info sheet, then the roaming
            // dialog, and only then the screen.
            _viewState.value.isBookingInfoBottomSheetVisible -> onUiAction(BookBikeUiAction.OnCloseBookingInfo)
            _viewState.value.bikeIsForeignError != null -> onUiAction(BookBikeUiAction.OnCloseRoamingDialog)
            else -> navigator.goBack()
        }
    }

    private fun reserveBikes(
        placeId: Int,
        bikes: List<BikeTypesAggregated>,
    ) {
        // A selection without any bike (empty, or only types set back to 0) is rejected here, so
        // the use case is never called; types left at 0 are not sent.
        if (bikes.none { it.count > 0 }) {
            textBarHost.showError(R.string.book_bike_no_bikes_selected)
        } else {
            bookUseCase.invoke(UseCaseScope.ViewModel(this), BookUseCase.BookBikesUseCaseInput(placeId, bikes.filter { it.count > 0 })) {
                handleReserveBikesResult(it)
            }
        }
    }
}
