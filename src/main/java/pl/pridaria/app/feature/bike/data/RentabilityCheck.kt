package pl.pridaria.app.feature.bike.data

import java.math.BigDecimal
import pl.pridaria.app.common.data.Either

/**
 * The queried bike number next to the outcome of its rentability check.
 */
data class RentabilityCheck(
    val bikeNumber: BigDecimal,
    val result: Either<Boolean, RentabilityError>,
)
