package pl.pridaria.app.ui.components.stationdetails

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.math.BigDecimal
import pl.pridaria.api.model.BikeType
import pl.pridaria.api.model.PlaceType
import pl.pridaria.app.domain.map.BikeInfo
import pl.pridaria.app.domain.map.BikeTypesAggregated
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.domain.map.MapPoint

/**
 * Composable content of the station details bottom sheet: a spacer list item and a sample preview.
 */
private object ComposableSingletonsStationDetailsBottomSheetKt {
    /**
     * Adds 16 dp of vertical space as a list item. It holds no state, so this one shared instance
     * serves every use.
     */
    @JvmField
    val lambda1: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }

    /**
     * Preview with fixed sample data: a station with one standard and one electric bike, and both
     * booking enabled and the sheet flagged not expanded. Each callback is a no-op wrapped in remember so
     * recomposition keeps passing the same instance.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        val mapPoint = MapPoint(
            1,
            "pl",
            LocationPoint(latitude = 0.0, longitude = 0.0),
            "Test",
            "1",
            1,
            1,
            PlaceType.STATION,
            listOf(
                BikeInfo(
                    number = 1,
                    bikeType = BikeType.STANDARD_4_G
                ),
                BikeInfo(
                    number = 2,
                    bikeType = BikeType.ELECTRIC_4_G
                )
            ),
            listOf(
                BikeTypesAggregated(BikeType.STANDARD_4_G, 1, "", null, null),
                BikeTypesAggregated(BikeType.ELECTRIC_4_G, 2, "", null, null)
            ),
            true,
            null
        )

        StationDetailsView(
            point = mapPoint,
            isBookingEnabled = true,
            isSheetNotExpanded = true,
            onClose = remember { {} },
            onStationReserveLick = remember<(MapPoint) -> Unit> { {} },
            onStationNavigateClick = remember<(MapPoint) -> Unit> { {} },
            onBikeCLick = remember<(BigDecimal) -> Unit> { {} }
        )
    }
}
