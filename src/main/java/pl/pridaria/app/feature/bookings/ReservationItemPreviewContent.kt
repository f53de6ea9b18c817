/*
 * Renders a single ReservationItem in the IDE preview with fixed sample data.
 */
package pl.pridaria.app.feature.bookings

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import java.math.BigDecimal

import pl.pridaria.api.model.BikeType
import pl.pridaria.app.domain.map.BikeTypesAggregated
import pl.pridaria.app.domain.map.Booking
import pl.pridaria.app.domain.map.LocationPoint

@Preview
@Composable
private fun ReservationItemPreviewContent() {
    // Passes a price of one, a Booking built from sample values with three BikeTypesAggregated
    // entries of different BikeType values, and two empty lambdas.
    ReservationItem(
        BigDecimal.ONE,
        Booking(
            123,
            listOf(
                BikeTypesAggregated(BikeType.STANDARD_4_G, 2, "", null, null),
                BikeTypesAggregated(BikeType.ELECTRIC_4_G, 1, "", null, null),
                BikeTypesAggregated(BikeType.TANDEM_4_G, 3, "", null, null),
            ),
            "18 May 2023, 8:12",
            LocationPoint(
                0.0,
                0.0,
            ),
            123,
            1234,
            "32134",
        ),
        {},
        {},
    )
}
