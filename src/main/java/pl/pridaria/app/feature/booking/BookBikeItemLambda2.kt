/*
 * Preview content that shows ReserveBikeItemInternal centred in a Column with one sample
 * aggregated bike type.
 */
package pl.pridaria.app.feature.booking

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import java.math.BigDecimal
import pl.pridaria.api.model.BikeType
import pl.pridaria.app.domain.map.BikeTypesAggregated

// Preview content for ReserveBikeItemInternal
internal val reserveBikeItemInternalPreviewContent: @Composable () -> Unit = {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        val bike = BikeTypesAggregated(BikeType.STANDARD_4_G, 2, "", null, null)
        // The empty trailing lambda leaves the item's callback inert in the preview.
        ReserveBikeItemInternal(BigDecimal.ONE, bike, 2, true) {}
    }
}
