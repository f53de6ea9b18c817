package pl.pridaria.app.feature.summary.data

import java.math.BigDecimal
import pl.pridaria.api.model.BikeType
import pl.pridaria.app.domain.map.LocationPoint

/**
 * One finished rental as the summary, multi-summary and history screens show it; the texts are
 * formatted by RentalDetailsMapper.
 */
data class RentalDetails(
    val id: String,
    val price: String,
    val startPlace: Place,
    val finishPlace: Place,
    val calories: String,
    val co2: String,
    val duration: String,
    val historyPeriod: String,
    val startTime: String,
    val finishTime: String,
    val endTime: BigDecimal,
    val bikeType: BikeType,
    val bikeNumber: String,
    val transactions: List<Transaction>,
    val route: List<LocationPoint>?,
    val distanceString: String,
    val imgUrl: String?,
)
