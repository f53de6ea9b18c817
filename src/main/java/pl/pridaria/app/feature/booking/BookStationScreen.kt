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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlin.math.min
import pl.pridaria.app.R
import pl.pridaria.app.domain.map.BikeTypesAggregated
import pl.pridaria.app.domain.map.MapPoint
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.getDark500
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.BookingInfoBottomSheet
import pl.pridaria.app.ui.components.PrimaryButton
import pl.pridaria.app.ui.components.RoamingTermsBottomSheet

@Composable
fun BookStationScreen(
    mapPoint: MapPoint
) {
    val viewModel = hiltViewModel<BookViewModel>()
    val state by viewModel.viewState.collectAsState()

    // System back goes through the view model, the same as the app bar's back arrow.
    BackHandler {
        viewModel.onUiAction(BookBikeUiAction.OnBack)
    }

    if (state.isBookingInfoBottomSheetVisible) {
        BookingInfoBottomSheet {
            viewModel.onUiAction(BookBikeUiAction.OnCloseBookingInfo)
        }
    }
    // The sheet stays while the error is non-null. Its links and the agreements to accept all come
    // from that error.
    state.bikeIsForeignError?.let {
        RoamingTermsBottomSheet(
            onShowAgreement = { viewModel.onUiAction(BookBikeUiAction.OnOpenLink(it.agreementUrl)) },
            onShowPrivacyPolicy = { viewModel.onUiAction(BookBikeUiAction.OnOpenLink(it.privacyPolicyUrl)) },
            onAgree = { viewModel.onUiAction(BookBikeUiAction.OnAcceptTerms(it.agreementsToAccept)) },
            onNo = { viewModel.onUiAction(BookBikeUiAction.OnCloseRoamingDialog) }
        )
    }
    BookStationScreenContent(
        mapPoint = mapPoint,
        state = state,
        onUiAction = viewModel::onUiAction
    )
}

@Composable
internal fun BookStationScreenContent(
    mapPoint: MapPoint,
    state: BookViewState,
    onUiAction: (BookBikeUiAction) -> Unit
) {
    // The selection lives only in composition, so `remember` keeps it across recompositions but
    // not when the activity is recreated.
    val selectedBikes = remember { mutableStateListOf<BikeTypesAggregated>() }
    val selectedBooksTotal = selectedBikes.sumOf { it.count }
    // Increments stop once the selected total reaches the lower of the bikes available here and
    // the user's booking limit. For example, with 5 bikes and a limit of 2, selecting 2 disables
    // every increment, while decrements stay possible.
    val canBook = selectedBooksTotal < min(mapPoint.availableBicyclesNum, state.maxAvailableBookings)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppBar(
            title = stringResource(R.string.reserve_a_pridaria),
            onShowBack = { onUiAction(BookBikeUiAction.OnBack) },
            iconRes = R.drawable.ic_hint_30,
            onIconClick = { onUiAction(BookBikeUiAction.OnShowInfo) }
        )
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = mapPoint.name,
                fontSize = 24.textSize,
                fontWeight = FontWeight.W700,
                textAlign = TextAlign.Center,
                color = getDark500(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp))
            )
            Text(
                text = stringResource(R.string.id_prefix) + " " + mapPoint.number,
                fontSize = 14.textSize,
                textAlign = TextAlign.Center,
                lineHeight = 21.textSize,
                color = getDark500(),
                modifier = Modifier.fillMaxWidth()
            )

            Spacer(modifier = Modifier.height(8.dp))

            for (bike in mapPoint.availableBicycles) {
                // Entries are matched by bike type name, and a type not yet touched counts as 0.
                val item = selectedBikes.firstOrNull { item -> item.name == bike.name }?.count ?: 0
                // An update replaces the entry with the same name or appends a new one. A count
                // set back to 0 stays in the list as a 0 entry.
                ReserveBikeItem(
                    bookingPrice = state.bookingPrice,
                    bikeTypeAggregated = bike,
                    count = item,
                    canIncrement = canBook,
                    onNumberChanged = { num ->
                        val index = selectedBikes.indexOfFirst { it.name == bike.name }
                        val updatedItem = bike.copy(count = num)
                        if (index == -1) selectedBikes.add(updatedItem) else selectedBikes[index] =
                            updatedItem
                    }
                )
            }
        }

        // The weighted spacer pushes the booking button to the bottom of the screen.
        Spacer(modifier = Modifier.fillMaxSize().weight(1F))

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(16.dp)
        ) {
            PrimaryButton(
                text = stringResource(R.string.books),
                iconRes = R.drawable.add_bike_24dp_de92b1
            ) {
                // The selection list itself is sent, so it may include entries whose count is 0.
                onUiAction(BookBikeUiAction.OnReserveBike(mapPoint.id, selectedBikes))
            }
        }
    }
}

@Preview
@Composable
fun ReserveStationMainScreenPreview() {
    PridariaTheme {
    }
}
