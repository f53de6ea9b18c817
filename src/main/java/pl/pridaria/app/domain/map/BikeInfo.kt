package pl.pridaria.app.domain.map

import kotlinx.serialization.Serializable
import pl.pridaria.api.model.BikeType

/**
 * A bike standing at a map point.
 */
@Serializable
data class BikeInfo(
    val number: Long,
    val bikeType: BikeType,
    val bikeBoxNumber: Int? = null,
    val battery: Int? = null,
    val imgUrlRegular: String? = null,
    val imgUrlRegularBg: String? = null,
    val imgUrl: String? = null,
    val imgUrlBg: String? = null,
)
