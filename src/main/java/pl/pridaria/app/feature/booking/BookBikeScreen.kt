/*
 * Renders the booking screen for one bike and sends each user interaction to BookViewModel as a
 * BookBikeUiAction. BookBikeScreen gets the view model through Hilt, collects its view state, and
 * shows the booking-info and roaming-terms bottom sheets depending on that state, alongside
 * BookBikeScreenContent. The content composable holds no state of its own: it draws the bike
 * number, a read-only reservation item priced from the state, and a bottom button that requests
 * the reservation. Both the system back gesture and the app bar back arrow emit OnBack, so the
 * view model decides what leaving the screen does.
 */
package pl.pridaria.app.feature.booking

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.api.model.BikeType
import pl.pridaria.app.R
import pl.pridaria.app.domain.bike.BikeDetails
import pl.pridaria.app.domain.map.BikeTypesAggregated
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.BookingInfoBottomSheet
import pl.pridaria.app.ui.components.PrimaryButton
import pl.pridaria.app.ui.components.RoamingTermsBottomSheet
import pl.pridaria.app.ui.utils.PreviewColumn
import java.math.BigDecimal

/**
 * The bike comes from the caller, while prices, sheet visibility and the roaming terms come from
 * the view model's state.
 */
@Composable
fun BookBikeScreen(bikeDetails: BikeDetails) {
    val model = hiltViewModel<BookViewModel>()
    // The by delegate reads the latest BookViewState, and every new emission recomposes this
    // screen.
    val viewState by model.viewState.collectAsState()
    // Intercepts system back so it goes through the view model instead of the default back
    // navigation.
    BackHandler { model.onUiAction(BookBikeUiAction.OnBack) }

    // The sheet stays composed for as long as the flag is true; closing it only sends
    // OnCloseBookingInfo, so the view model has to clear the flag to hide it.
    if (viewState.isBookingInfoBottomSheetVisible) {
        BookingInfoBottomSheet(
            onClose = { model.onUiAction(BookBikeUiAction.OnCloseBookingInfo) },
        )
    }
    // A non-null error both shows the roaming sheet and supplies its data: accepting passes along
    // the agreements it lists, and the two links open its terms and privacy URLs.
    viewState.bikeIsForeignError?.let { bikeIsForeign ->
        RoamingTermsBottomSheet(
            onAccept = { model.onUiAction(BookBikeUiAction.OnAcceptTerms(bikeIsForeign.agreementsToAccept)) },
            onClickTerms = { model.onUiAction(BookBikeUiAction.OnOpenLink(bikeIsForeign.agreementUrl)) },
            onClickPrivacy = { model.onUiAction(BookBikeUiAction.OnOpenLink(bikeIsForeign.privacyPolicyUrl)) },
            onClose = { model.onUiAction(BookBikeUiAction.OnCloseRoamingDialog) },
        )
    }

    // Passing model::onUiAction keeps the content free of any view-model dependency, which lets
    // the preview below drive it with a no-op handler.
    BookBikeScreenContent(
        details = bikeDetails,
        state = viewState,
        onAction = model::onUiAction,
    )
}

/**
 * Everything shown here comes from the two parameters, and every interaction leaves through
 * onAction.
 */
@Composable
fun BookBikeScreenContent(
    details: BikeDetails,
    state: BookViewState,
    onAction: (BookBikeUiAction) -> Unit,
) {
    // systemBarsPadding keeps the app bar and the bottom button out from under the status and
    // navigation bars.
    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
    ) {
        // The trailing info icon emits OnShowInfo, which is expected to make the booking-info
        // sheet visible.
        AppBar(
            title = stringResource(R.string.book_bike_screen_title),
            onBack = { onAction(BookBikeUiAction.OnBack) },
            icon = R.drawable.ic_info,
            onIconClick = { onAction(BookBikeUiAction.OnShowInfo) },
        )
        // Only this middle section scrolls; the app bar above and the button column below stay
        // fixed.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
        ) {
            Text(
                text = details.number,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp)),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                color = Dark500,
                textAlign = TextAlign.Center,
            )

            // Centered subtitle under the bike number, without its own horizontal padding.
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(R.string.requested_bike),
                fontSize = 14.sp,
                lineHeight = 21.sp,
                color = Dark500,
                textAlign = TextAlign.Center,
            )

            Spacer(
                modifier = Modifier.height(8.dp),
            )

            // Display-only item: its stepper can neither increment nor decrement, and it always
            // shows one bike of this bike's type. The fourth constructor argument carries the background image URL.
            ReserveBikeItem(
                bookingPrice = state.bookingPrice,
                bikeTypeAggregated = BikeTypesAggregated(
                    details.bikeType,
                    1,
                    details.imgUrlRegularBg.orEmpty(),
                    details.imgUrlRegularBg,
                    details.imgUrlProfile,
                ),
                count = 1,
                canIncrement = false,
                onNumberChanged = { },
                canDecrement = false,
            )
        }
        // Pushes the button to the bottom of the screen.
        Spacer(
            modifier = Modifier.fillMaxSize().weight(1f),
        )
        // The 16 dp padding on all sides keeps the button off the screen edges.
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            // The reservation always asks for exactly one bike of details.bikeType at
            // details.placeId. Unlike the display item above, its image fields are empty or null.
            PrimaryButton(
                onClick = {
                    onAction(
                        BookBikeUiAction.OnReserveBike(
                            placeId = details.placeId,
                            bikes = listOf(
                                BikeTypesAggregated(
                                    name = details.bikeType,
                                    count = 1, imgUrlRegular = "", imgUrlRegularBg = null, imgUrl = null,
                                ),
                            ),
                        ),
                    )
                },
                text = stringResource(R.string.main_map_book_bike),
                icon = R.drawable.ic_lock_closed,
            )
        }
    }
}

/**
 * Preview with fixed sample data: a standard bike numbered 1234 at a station, a booking price of
 * one, and both sheets hidden.
 */
@Preview
@Composable
fun ReserveBikeMainScreenPreview() {
    PreviewColumn(
        content = {
            val bikeNumber = 1234
            BookBikeScreenContent(
                details = BikeDetails(
                    number = bikeNumber.toString(),
                    bikeType = BikeType.STANDARD_4_G,
                    placeName = "placeName",
                    placeId = 0,
                    pricing = null,
                    isAtStation = true,
                    isBooked = false,
                    isBookedByMe = false,
                    location = LocationPoint(0.0, 0.0),
                    imgUrlProfile = null,
                    imgUrlRegularBg = null,
                ),
                state = BookViewState(
                    maxAvailableBookings = 4,
                    bookingPrice = BigDecimal.ONE,
                    bikeIsForeignError = null,
                    isBookingInfoBottomSheetVisible = false,
                ),
                onAction = {},
            )
        },
    )
}
