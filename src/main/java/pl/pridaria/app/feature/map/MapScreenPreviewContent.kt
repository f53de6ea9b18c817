package pl.pridaria.app.feature.map

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableSharedFlow
import pl.pridaria.api.model.BikeType
import pl.pridaria.app.domain.map.BikeTypesAggregated
import pl.pridaria.app.domain.map.Booking
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.feature.map.data.MapViewState
import pl.pridaria.app.ui.utils.PreviewColumn

@Composable
fun MapScreenPreviewContent() {
    // Fixed sample values that exist only to render the preview.
    val booking = Booking(
        bikeNumber = 1,
        bikeTypesAggregated = listOf(
            BikeTypesAggregated(BikeType.STANDARD_4_G, 2, "", null, ""),
            BikeTypesAggregated(BikeType.ELECTRIC_4_G, 1, "", null, "")
        ),
        end = "tomorrow",
        latLng = LocationPoint(0.0, 0.0),
        latLngRadius = 123,
        timeLeft = 3421,
        toponymName = "place123"
    )
    val data = MapViewState(
        permissionGranted = true,
        gpsEnabled = true,
        bookingsLeft = listOf(booking)
    )
    // Permission and GPS are both granted, with one booking. Empty lambdas and a fresh shared flow
    // mean intents and events go nowhere.
    MapScreenContent(
        viewState = data,
        MutableSharedFlow(),
        onUiIntent = { },
        uiResultDecoder = { PreviewColumn { } },
        drawerContent = { }
    )
}
