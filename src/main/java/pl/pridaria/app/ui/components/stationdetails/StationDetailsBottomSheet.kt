/*
 * Shows a station's details in a modal bottom sheet, where the user picks a bike type and sees the
 * bikes of that type. StationDetailsBottomSheet gets the details from a Hilt view model keyed on
 * the map point's id and shows the sheet only once they arrive. StationDetailsView then builds one
 * lazy list: a StationInfo header, one BikeItem row per bike of the selected type, and a trailing
 * spacer. The selected type lives as remembered state in StationDetailsView; the BicycleChip
 * clicks in StationInfo change it, which re-filters the bikes. Reserve, navigate and bike clicks
 * are all passed up to the caller.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package pl.pridaria.app.ui.components.stationdetails

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import java.math.BigDecimal
import pl.pridaria.api.model.BikeType
import pl.pridaria.app.R
import pl.pridaria.app.common.utils.getNameResId
import pl.pridaria.app.common.utils.isElectric
import pl.pridaria.app.domain.map.BikeInfo
import pl.pridaria.app.domain.map.BikeTypesAggregated
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.domain.map.MapPoint
import pl.pridaria.api.model.PlaceType
import pl.pridaria.app.feature.map.data.MapState
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.Info50
import pl.pridaria.app.theme.common.Info500
import pl.pridaria.app.theme.common.Light500
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.components.PrimaryButton
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView

@Composable
fun StationDetailsBottomSheet(
    mapPoint: MapPoint,
    onClose: () -> Unit,
    onStationReserveLick: (mapPoint: MapPoint) -> Unit,
    onStationNavigateClick: (mapPoint: MapPoint) -> Unit,
    onBikeCLick: (bicycleNum: BigDecimal) -> Unit
) {
    // Remembered across recompositions; its currentValue is read again on each recomposition to
    // tell StationDetailsView whether the sheet is fully expanded.
    val modalBottomSheetState = rememberModalBottomSheetState()
    // Scoped to the current ViewModelStoreOwner, so reopening the sheet in the same scope reuses
    // the same instance and its placeDetails.
    val stationDetailsViewModel: StationDetailsViewModel = hiltViewModel()
    // While this is null the function emits nothing, so no sheet appears until fetched details
    // arrive.
    val placeDetails by stationDetailsViewModel.placeDetails.collectAsState()

    // Keyed on the id only: a new MapPoint with the same id does not fetch again, and a changed id
    // starts a new fetch and cancels the running one when the effect restarts.
    LaunchedEffect(mapPoint.id) {
        // The trailing lambda hands the view model a way to call this sheet's onClose.
        stationDetailsViewModel.fetchStationDetails(mapPoint) { onClose() }
    }
    // Booking is offered only when the station's brand config enables it
    val isBookingEnabled = MapState.configs.find { it.brandUid == mapPoint.domain }?.isBookingEnabled
        ?: false
    // The sheet shows the fetched point, not the mapPoint argument, while isBookingEnabled above
    // still comes from the argument's domain.
    placeDetails?.let {
        // Both the modal's own close path and the view's close button call clearPlaceDetails
        // before forwarding onClose, so they behave the same.
        BottomSheetModal(
            onClose = {
                stationDetailsViewModel.clearPlaceDetails()
                onClose()
            },
            false,
            sheetState = modalBottomSheetState,
        ) {
            StationDetailsView(
                it,
                isBookingEnabled,
                isSheetNotExpanded = modalBottomSheetState.currentValue != SheetValue.Expanded,
                onClose = {
                    stationDetailsViewModel.clearPlaceDetails()
                    onClose()
                },
                onStationReserveLick = onStationReserveLick,
                onStationNavigateClick = onStationNavigateClick,
                onBikeCLick = onBikeCLick
            )
        }
    }
}

@Composable
internal fun StationDetailsView(
    point: MapPoint,
    isBookingEnabled: Boolean,
    isSheetNotExpanded: Boolean,
    onClose: () -> Unit,
    onStationReserveLick: (mapPoint: MapPoint) -> Unit,
    onStationNavigateClick: (mapPoint: MapPoint) -> Unit,
    onBikeCLick: (bicycleNum: BigDecimal) -> Unit
) {
    // The trailing navigation icon forwards the shown point to onStationNavigateClick; the title
    // is a fixed string rather than the station name.
    BottomSheetView(
        title = stringResource(R.string.map_stations_details_view_station),
        onClose,
        isSheetNotExpanded,
        trailingIcon = R.drawable.ic_navigation,
        onTrailingClick = { onStationNavigateClick(point) },
    ) {
        Column(
            modifier = Modifier
                .background(color = White500)
                .fillMaxSize()
        ) {
            // Starts at the first aggregated type, or null when the station lists none. remember
            // has no key, so if a different point is passed while this stays composed, the old
            // selection is kept.
            var selectedBicycleType by remember { mutableStateOf(point.availableBicycles.firstOrNull()?.name) }
            // Recomputed on every recomposition by equality on bikeType. Example: types [E, C] and
            // bikes E1, C1, C2 list only E1 at first; tapping the C chip lists C1 and C2.
            val filteredBicycles = point.bicycles.filter { it.bikeType == selectedBicycleType }
            // The header, the bike rows and the end spacer share one LazyColumn, so they all
            // scroll together.
            LazyColumn(modifier = Modifier.background(color = White500)) {
                item {
                    StationInfo(
                        point,
                        selectedBicycleType,
                        isBookingEnabled,
                        onStationReserveLick
                    ) {
                        // Writing the state recomposes this view, which recomputes
                        // filteredBicycles and re-marks the chips.
                        selectedBicycleType = it
                    }
                }

                // Bike numbers are the item keys, so they must be unique within the list; Compose
                // rejects duplicate keys in a lazy list.
                items(
                    filteredBicycles,
                    key = { it.number }
                ) { bicycle ->
                    BikeItem(bicycle = bicycle, onClick = { onBikeCLick(BigDecimal.valueOf(bicycle.number)) })

                }
                // Leaves 32dp of space after the last bike row.
                item { Spacer(modifier = Modifier.height(32.dp)) }
            }
        }
    }
}

/**
 * Header of the list: title, availability counts, reserve button and type chips. function gets the
 * type of the tapped chip and does not change the selection itself.
 */
@Composable
internal fun StationInfo(
    point: MapPoint,
    selectedBicycleType: BikeType?,
    isBookingEnabled: Boolean,
    onStationReserveLick: (mapPoint: MapPoint) -> Unit,
    function: (type: BikeType) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // For hidden places the title is a label plus the number, and the separate number line is
        // left out.
        if (point.isPlaceNameHidden) {
            Text(
                text = stringResource(id = R.string.b_places_hidden_location_number_title) + " " + point.number,
                modifier = Modifier.padding(PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)),
                color = Dark500,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        } else {
            Text(
                text = point.name,
                modifier = Modifier.padding(PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)),
                color = Dark500,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(id = R.string.map_stations_details_view_station_details_view_number) + ": " + point.number,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                color = Dark500,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
        // The reserved count is shown only when booking is enabled; otherwise the available count
        // is the only item in the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            AvailabilityStatus(
                R.drawable.ic_multiple_bicycles,
                R.string.map_stations_details_view_station_details_view_available,
                point.availableBicyclesNum,
            )
            if (isBookingEnabled) {
                AvailabilityStatus(
                    R.drawable.ic_clock,
                    R.string.map_stations_details_view_station_details_view_reserved,
                    point.reservedBicyclesNum,
                )
            }
        }
        // When booking is disabled this row has no children but still takes its 24dp top padding.
        Row(
            modifier = Modifier
                .padding(top = 24.dp, end = 16.dp)
        ) {
            if (isBookingEnabled) {
                // Together with the row's 16dp end padding, this gives the button the same inset
                // on both sides.
                Spacer(modifier = Modifier.width(16.dp))
                PrimaryButton(
                    text = stringResource(R.string.map_stations_details_view_station_details_view_reserve),
                    icon = R.drawable.ic_bicycle_reserve,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    enabled = point.reservedBicyclesNum < point.availableBicyclesNum,
                    onClick = { onStationReserveLick(point) },
                )
            }
        }
        // Chips scroll sideways when they don't fit. The 12dp spacers plus each chip's 4dp padding
        // give a 16dp inset at both ends.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .horizontalScroll(rememberScrollState())
        ) {
            Spacer(modifier = Modifier.width(12.dp))
            // One chip per aggregated type, in list order; a tap passes that chip's type up to the
            // caller.
            point.availableBicycles.forEach { aggregated ->
                BicycleChip(
                    aggregated,
                    selectedBicycleType,
                    onClick = {
                        function(aggregated.name)
                    })
            }
            Spacer(modifier = Modifier.width(12.dp))
        }
    }
}

/**
 * An icon and a large count, with a label under them; the icon has no content description.
 */
@Composable
private fun AvailabilityStatus(
    @DrawableRes icon: Int,
    @StringRes name: Int,
    count: Int
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Row {
            Image(
                painter = painterResource(id = icon),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = count.toString(),
                color = Dark500,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Text(
            text = stringResource(id = name),
            color = Dark500,
            fontSize = 14.sp
        )
    }
}

/**
 * A rounded chip showing a type's icon, name and count. It is selected when its name equals the
 * selected type, which sets the fill, tint, text and border colors.
 */
@Composable
private fun BicycleChip(
    aggregated: BikeTypesAggregated,
    selectedBicycleType: BikeType?,
    onClick: () -> Unit
) {
    val isSelected = aggregated.name == selectedBicycleType
    val backgroundColor = if (isSelected) {
        Info50
    } else {
        White500
    }
    val contentColor = if (isSelected) {
        Info500
    } else {
        Dark100
    }
    // Background comes before clip and uses its own shape. clip comes before border and clickable,
    // so the click ripple stays inside the rounded corners.
    Row(
        modifier = Modifier
            .padding(4.dp)
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(24.dp)
            )
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .border(BorderStroke(if (isSelected) 2.dp else 1.dp, contentColor), RoundedCornerShape(24.dp))
            .height(48.dp)
            .clickable {
                onClick()
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        val context = LocalContext.current
        // A new request is built on each recomposition from the type's regular image URL.
        val imageRequest = ImageRequest.Builder(context)
            .data(aggregated.imgUrlRegular)
            .build()

        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            modifier = Modifier
                .size(20.dp),
            colorFilter = ColorFilter.tint(if (isSelected) Info500 else Dark500),
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(id = aggregated.name.getNameResId()),
            color = if (isSelected) Info500 else Dark500,
            fontSize = 16.sp,
            lineHeight = 24.sp,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The count sits in its own small rounded badge; its fill turns white when the chip is
        // selected.
        Text(
            text = aggregated.count.toString(),
            modifier = Modifier
                .background(
                    color = if (isSelected) White500 else Light500,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 7.dp),
            color = if (isSelected) Info500 else Dark500,
            fontSize = 14.sp,
            lineHeight = 21.sp,
        )
        Spacer(modifier = Modifier.width(16.dp))
    }
}

/**
 * One outlined row per bike showing image, number and type name; electric types also get a battery
 * icon and percentage. The whole row is the click target.
 */
@Composable
internal fun BikeItem(
    bicycle: BikeInfo,
    onClick: () -> Unit
) {
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxWidth()
            .height(72.dp),
        shape = RoundedCornerShape(32.dp),
        border = BorderStroke(1.dp, Dark100)
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val context = LocalContext.current
            // Uses the bike's background-variant image URL, while the chips use the type's regular
            // one.
            val imageRequest = ImageRequest.Builder(context)
                .data(bicycle.imgUrlRegularBg)
                .build()

            AsyncImage(
                model = imageRequest,
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
            )
            Text(
                text = bicycle.number.toString(),
                modifier = Modifier.padding(start = 16.dp),
                color = Dark500,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.sp
            )
            // This weighted spacer pushes the type name, and the battery info if present, to the
            // right end of the row.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(id = bicycle.bikeType.getNameResId()),
                color = Dark500,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.sp,
                textAlign = TextAlign.End
            )
            // isElectric decides whether battery info is shown; for other types the battery value
            // is never displayed.
            if (bicycle.bikeType.isElectric()) {
                Spacer(modifier = Modifier.width(16.dp))
                Image(
                    painter = painterResource(id = R.drawable.ic_battery_high),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The raw battery value is shown with a space and percent sign, so 80 shows as "80
                // %".
                Text(
                    text = bicycle.battery.toString() + " %",
                    color = Dark500,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.sp,
                    textAlign = TextAlign.End
                )
            }
        }
    }
}

/**
 * Renders the view with one station holding one bike and one matching type, and booking enabled.
 * Because 0 of 1 bikes are reserved, the reserve button is enabled, and the first chip starts
 * selected, so the single bike is listed.
 */
@Composable
@Preview
private fun StationDetailsViewPreview() {
    PridariaTheme {
        val name = "4.50zł/0,62zł"
        val station = MapPoint(
            id = 9602,
            domain = "bonn",
            isPlaceNameHidden = false,
            name = name,
            number = "9602",
            latLng = LocationPoint(
                latitude = 50.71319873,
                longitude = 7.12936063
            ),
            placeType = PlaceType.STATION,
            bicycles = listOf(
                BikeInfo(
                    number = 40896L,
                    bikeType = BikeType.CURBSIDE,
                    bikeBoxNumber = 5,
                    battery = 0,
                    imgUrlRegular = "https://images.cdn.example/uri/DE_BONN/regular",
                    imgUrlRegularBg = "https://images.cdn.example/uri/DE_BONN/regular",
                    imgUrl = "https://images.cdn.example/uri/DE_BONN/regular",
                    imgUrlBg = "https://images.cdn.example/uri/DE_BONN/regular",
                )
            ),
            availableBicycles = listOf(
                BikeTypesAggregated(
                    name = BikeType.CURBSIDE,
                    count = 1,
                    imgUrlRegular = "https://images.cdn.example/uri/dE_BONN/regular",
                    imgUrlRegularBg = "https://images.cdn.example/uri/dE_BONN/regular",
                    imgUrl = "https://images.cdn.example/uri/dE_BONN/regular",
                    imgUrlBg = "https://images.cdn.example/uri/DE_BONN/regular",
                )
            ),
            availableBicyclesNum = 1,
            reservedBicyclesNum = 0,
            imgUrlPlaceDot = "https://images.cdn.example/uri/DE_BONN/station",
        )
        // The four empty lambdas fill onClose, onStationReserveLick, onStationNavigateClick and
        // onBikeCLick in that order.
        StationDetailsView(
            point = station,
            isBookingEnabled = true,
            isSheetNotExpanded = false,
            {}, {}, {}, {}
        )
    }
}
