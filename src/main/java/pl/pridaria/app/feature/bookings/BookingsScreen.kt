/*
 * Shows the user's bookings as a scrolling list and offers an info sheet and a
 * confirm-before-cancel sheet. BookingsScreen gets BookingsViewModel from Hilt and collects two
 * flows from it: viewState, which drives the sheets and the shared price, and bookings, which
 * feeds the list. It passes both into BookingsScreenContent, which keeps no state of its own and
 * reports every user event as a BookingsUiAction. Each booking is drawn by ReservationItem, which
 * hands back either the booking's location or its id. Cancelling takes two steps: the card's
 * cancel button asks for the dialog, and only the sheet's confirm sends OnCancelBooking.
 */
package pl.pridaria.app.feature.bookings

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.api.model.BikeType
import pl.pridaria.app.R
import pl.pridaria.app.domain.map.BikeTypesAggregated
import pl.pridaria.app.domain.map.Booking
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.feature.booking.ReserveBikeItemInternal
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.dark100
import pl.pridaria.app.theme.common.dark50
import pl.pridaria.app.theme.common.dark500
import pl.pridaria.app.theme.controlColor
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.BookingCancellationBottomSheet
import pl.pridaria.app.ui.components.BookingInfoBottomSheet
import pl.pridaria.app.ui.utils.PreviewColumn
import java.math.BigDecimal

@Composable
fun BookingsScreen() {
    // hiltViewModel takes the instance from the nearest ViewModelStoreOwner, so recompositions
    // keep the same model and its flows.
    val model = hiltViewModel<BookingsViewModel>()
    // collectAsState subscribes to the flow and recomposes on each new value; viewState and
    // bookings are separate flows, so the list can change without a view state change.
    val viewState by model.viewState.collectAsState()

    val list by model.bookings.collectAsState()

    // The sheet stays on screen for as long as the flag is true. Its onClose only sends an action,
    // so the sheet goes away only when the model clears the flag.
    if (viewState.isBookingInfoBottomSheetVisible) {
        BookingInfoBottomSheet(
            onClose = { model.onUiAction(BookingsUiAction.OnCloseBookingInfo) }
        )
    }

    // A non-null bookingIdToCancel both shows the sheet and carries the id to cancel. Confirm
    // sends that id through toInt, and neither callback hides the sheet here, so it closes only
    // once the model clears the id.
    viewState.bookingIdToCancel?.let { bookingId ->
        BookingCancellationBottomSheet(
            onClose = {
                model.onUiAction(BookingsUiAction.OnCloseBookingCancellationBottomSheet)
            },
            onConfirm = {
                model.onUiAction(BookingsUiAction.OnCancelBooking(bookingId.toInt()))
            },
        )
    }

    // Passing model::onUiAction as a function reference keeps BookingsScreenContent free of the
    // view model, so previews can call it with an empty lambda.
    BookingsScreenContent(
        viewState,
        onUiAction = model::onUiAction,
        list = list
    )
}

/**
 * All items share one bookingPrice from the view state, and any interaction leaves through
 * onUiAction and is never handled here.
 */
@Composable
internal fun BookingsScreenContent(
    viewState: BookingsViewState,
    onUiAction: (BookingsUiAction) -> Unit,
    list: List<Booking>
) {

    Column(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // The info icon sends OnShowInfo and the back arrow sends OnBack. The info sheet in
        // BookingsScreen is shown from viewState.isBookingInfoBottomSheetVisible, not from this
        // callback.
        AppBar(
            title = stringResource(R.string.booking_my_bookings),
            onBack = { onUiAction(BookingsUiAction.OnBack) },
            icon = R.drawable.ic_info,
            onIconClick = { onUiAction(BookingsUiAction.OnShowInfo) }
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
        ) {
            // No key is given, so list items are keyed by position. An empty list leaves only the
            // app bar on screen.
            items(list) { reservationItem ->
                ReservationItem(
                    bookingPrice = viewState.bookingPrice,
                    booking = reservationItem,
                    onShowOnMap = {
                        onUiAction(BookingsUiAction.OnShowOnMap(it))
                    },
                    onCancel = { onUiAction(BookingsUiAction.OnShowBookingCancellationDialog(it)) }
                )
            }
        }
    }
}

/**
 * Draws BookingsScreenContent straight away with a no-op action handler, so no Hilt graph or view
 * model is needed.
 */
@Composable
@Preview(showBackground = true)
fun BookingsScreenPreview() {
    PridariaTheme {
        // A default BookingsViewState supplies bookingPrice here, and the one sample booking shows
        // the bike-number variant because bikeNumber is set.
        BookingsScreenContent(
            viewState = BookingsViewState(),
            onUiAction = {},
            list = listOf(
                Booking(
                    id = 123,
                    placeNumber = null,
                    bikeNumber = 987,
                    location = LocationPoint(0.0, 0.0),
                    bookedUntil = "19:00",
                    placeId = 1,
                    bikes = listOf(
                        BikeTypesAggregated(
                            name = BikeType.ELECTRIC,
                            count = 2,
                            imgUrlRegular = "",
                            imgUrlRegularBg = null,
                            imgUrl = null
                        )
                    )
                )
            )
        )
    }
}

/**
 * The card has a header that depends on bikeNumber, one block per aggregated bike type priced with
 * the shared bookingPrice, and two equal action buttons. The map button passes booking.location
 * and the cancel button passes booking.id.
 */
@Composable
fun ReservationItem(
    bookingPrice: BigDecimal,
    booking: Booking,
    onShowOnMap: (LocationPoint) -> Unit,
    onCancel: (Int) -> Unit,
) {
    // The two padding calls stack into 16dp left and right and 24dp top and bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp  )
            .padding(vertical = 24.dp)

    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // A set bikeNumber picks the no-lock title variant. For example, the preview booking
            // with bikeNumber 987 shows book_service_time_no_lock_title.
            Text(
                text = stringResource(
                    if (booking.bikeNumber != null) {
                        R.string.book_service_time_no_lock_title
                    } else {
                        R.string.book_service_time_title
                    }
                ),
                modifier = Modifier.weight(1f),
                color = dark500,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 24.sp,
            )
            // bookedUntil is shown exactly as given, such as "19:00", with no formatting. The two
            // weight(1f) texts split the row width equally.
            Text(
                text = booking.bookedUntil,
                modifier = Modifier.weight(1f),
                color = dark500,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.End,
                lineHeight = 24.sp,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // With a bike number the label reads as a bike number and shows that number; without
            // one it falls back to the lock-number label with the place number. When both are null
            // the string template prints the text null.
            Text(
                text = stringResource(if (booking.bikeNumber != null) R.string.bike_number else R.string.booking_lock_number) + " ${booking.bikeNumber ?: booking.placeNumber}",
                modifier = Modifier.weight(1f),
                color = dark500,
                fontSize = 14.sp,
                lineHeight = 21.sp,
            )
            // This right-hand label is the same for every booking.
            Text(
                text = stringResource(R.string.place_reservation_type_summary_service_type),
                modifier = Modifier.weight(1f),
                color = dark500,
                fontSize = 14.sp,
                textAlign = TextAlign.End,
                lineHeight = 21.sp,
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The 16dp rounded border frames the bikes and the action row. The action boxes clip their
        // bottom corners to the same radius so their ripples stay inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(width = 1.dp, color = dark50, shape = RoundedCornerShape(16.dp)),
        ) {
            // Each aggregated entry is followed by its own divider, so the last divider is what
            // separates the bikes from the action row. An empty bikes list puts the action row
            // right under the top border.
            booking.bikes.forEach {
                Column(
                    modifier = Modifier.padding(16.dp)
                )
                {
                    // The count comes from the aggregated entry itself, for example 2 electric
                    // bikes in the preview. The two flags are passed by position.
                    ReserveBikeItemInternal(
                        bookingPrice = bookingPrice,
                        bikeTypeAggregated = it,
                        count = it.count,
                        false,
                        false,
                    )
                }
                HorizontalDivider(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth(),
                    color = dark100
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // clip comes before clickable so the touch ripple follows the rounded bottom-start
                // corner of the border rather than a square.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp)
                        .clip(RoundedCornerShape(bottomStart = 16.dp))
                        .clickable { onShowOnMap.invoke(booking.location) },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.map_show_on_map),
                        color = controlColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp,
                    )
                }

                // A 1dp divider between the two weight(1f) boxes. Its 50dp height matches theirs,
                // so the line spans the whole button row.
                VerticalDivider(
                    modifier = Modifier
                        .height(50.dp)
                        .width(1.dp),
                    color = dark100
                )

                // The id passed here becomes OnShowBookingCancellationDialog in
                // BookingsScreenContent, so tapping only opens the confirmation sheet and cancels
                // nothing yet.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp)
                        .clip(RoundedCornerShape(bottomEnd = 16.dp))
                        .clickable { onCancel.invoke(booking.id) },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.booking_placemark_cancel_reservation),
                        color = controlColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp,
                    )
                }
            }
        }
    }
}

/**
 * Shows one card on its own inside PreviewColumn, with the bike-number title and one aggregated
 * electric bike entry.
 */
@Preview
@Composable
fun ReservationItemPreview() {
    PreviewColumn {
        ReservationItem(
            bookingPrice = BigDecimal(1.67),
            booking = Booking(
                id = 123,
                placeNumber = null,
                bikeNumber = 987,
                location = LocationPoint(0.0, 0.0),
                bookedUntil = "19:00",
                placeId = 1,
                bikes = listOf(
                    BikeTypesAggregated(
                        name = BikeType.ELECTRIC,
                        count = 2,
                        imgUrlRegular = "",
                        imgUrlRegularBg = null,
                        imgUrl = null
                    )
                )
            ),
            onShowOnMap = { },
            onCancel = { }
        )
    }
}
