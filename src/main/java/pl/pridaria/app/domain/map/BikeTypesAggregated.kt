package pl.pridaria.app.domain.map

import kotlinx.serialization.Serializable

/**
 * How many bikes of one model (name) are booked or chosen.
 */
@Serializable
data class BikeTypesAggregated(
    val name: String,
    val count: Int,
)
