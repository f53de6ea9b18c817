package pl.pridaria.app.feature.booking

import androidx.compose.runtime.Composable
import java.math.BigDecimal
import pl.pridaria.api.model.BikeType
import pl.pridaria.api.model.PlaceType
import pl.pridaria.app.domain.map.BikeInfo
import pl.pridaria.app.domain.map.BikeTypesAggregated
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.domain.map.MapPoint

// Preview content for BookStationScreenContent
internal val bookStationScreenPreviewContent: @Composable () -> Unit = {
    val station = MapPoint(
        2344,
        "",
        LocationPoint(0.0, 0.0),
        "Namee ert ",
        "234544",
        3,
        5,
        PlaceType.ELECTRIC_STATION,
        listOf(BikeInfo(23434L, BikeType.ELECTRIC_4_G, 50, null)),
        listOf(BikeTypesAggregated(BikeType.ELECTRIC_4_G, 2, "", null, "")),
        false,
        "",
    )
    BookStationScreenContent(
        station,
        BookViewState(isBookingInfoBottomSheetVisible = false, maxAvailableBookings = 4, bookingPrice = BigDecimal(4000)),
        {},
    )
}
