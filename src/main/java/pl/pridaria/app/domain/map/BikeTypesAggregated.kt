package pl.pridaria.app.domain.map

import kotlinx.serialization.Serializable
import pl.pridaria.api.model.BikeType

/**
 * How many bikes of one type (name) are available or chosen, with the type's images.
 */
@Serializable
data class BikeTypesAggregated(
    val name: BikeType,
    val count: Int,
    val imgUrlRegular: String,
    val imgUrlRegularBg: String?,
    val imgUrl: String?,
    val imgUrlBg: String? = null,
)
