/*
 * Immutable state of the bookings screen, which BookingsViewModel replaces through copy on each
 * action.
 */
package pl.pridaria.app.feature.bookings

import java.math.BigDecimal

data class BookingsViewState(
    val isBookingInfoBottomSheetVisible: Boolean = false,
    val bookingIdToCancel: Int? = null,
    val bookingPrice: BigDecimal = BigDecimal.ZERO,
)
