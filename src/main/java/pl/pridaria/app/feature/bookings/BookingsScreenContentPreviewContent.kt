/*
 * Renders BookingsScreenContent in the IDE preview with both sheets hidden, no pending
 * cancellation, a price of one, an empty lambda and no bookings.
 */
package pl.pridaria.app.feature.bookings

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import java.math.BigDecimal

@Preview
@Composable
private fun BookingsScreenContentPreviewContent() {
    BookingsScreenContent(
        BookingsViewState(
            isBookingInfoBottomSheetVisible = false,
            bookingIdToCancel = null,
            bookingPrice = BigDecimal.ONE,
        ),
        {},
        emptyList(),
    )
}
