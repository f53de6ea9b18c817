package pl.pridaria.app.feature.booking

import androidx.compose.runtime.Composable
import java.math.BigDecimal
import pl.pridaria.api.model.BikeType
import pl.pridaria.app.domain.map.BikeTypesAggregated

// Preview content for ReserveBikeItem
internal val reserveBikeItemPreviewContent: @Composable () -> Unit = {
    val bike = BikeTypesAggregated(BikeType.STANDARD_4_G, 2, "", null, null)
    ReserveBikeItem(BigDecimal.ONE, bike, 2, true, {})
}
