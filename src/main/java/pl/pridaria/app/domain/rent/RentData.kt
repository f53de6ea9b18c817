package pl.pridaria.app.domain.rent

import java.math.BigDecimal
import pl.pridaria.api.model.BikeType

/**
 * A rent the app has just started, known before the next active-rentals poll confirms it.
 */
data class RentData(
    val bikeId: BigDecimal,
    val startTimeMillis: Long,
    val bikeType: BikeType,
    val tariffId: String,
)
