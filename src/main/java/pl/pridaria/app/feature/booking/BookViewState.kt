/*
 * Immutable UI state for the booking screen, replaced through copy by BookViewModel.
 */
package pl.pridaria.app.feature.booking

import java.math.BigDecimal
import pl.pridaria.app.feature.booking.data.BookBikeState

data class BookViewState(
    val isBookingInfoBottomSheetVisible: Boolean = false,
    val maxAvailableBookings: Int,
    val bookingPrice: BigDecimal,
    val bikeIsForeignError: BookBikeState.BikeIsForeign? = null,
)
