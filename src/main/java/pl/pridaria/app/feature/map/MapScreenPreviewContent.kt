/*
 * Builds a sample map screen state holding one booking and renders the full screen content with
 * it, with an empty column filling the map slot.
 */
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
    // Sample booking at coordinates 0,0 with two aggregated bike type entries and placeholder text
    // values.
    val booking = Booking(
        bikeNumber = 1,
        bikes = listOf(
            BikeTypesAggregated(BikeType.STANDARD_4_G, 2, "", null, ""),
            BikeTypesAggregated(BikeType.ELECTRIC_4_G, 1, "", null, "")
        ),
        bookedUntil = "tomorrow",
        location = LocationPoint(0.0, 0.0),
        placeId = 123,
        id = 3421,
        placeNumber = "place123"
    )
    // Only the login flag and bookings are given, so every other MapViewState field takes its
    // default.
    val data = MapViewState(
        isLoggedIn = true,
        bookings = listOf(booking)
    )
    // A logged-in state with one booking. Empty lambdas and a fresh shared flow
    // mean intents and events go nowhere.
    MapScreenContent(
        viewState = data,
        MutableSharedFlow(),
        onUiAction = { },
        mapContent = { PreviewColumn { } },
        drawerContent = { }
    )
}
