package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Number of bikes of one model in a booking.
 */
@JsonClass(generateAdapter = true)
data class BikeTypesAggregated(
    @Json(name = "model")
    val model: BikeType,
    @Json(name = "number")
    val number: Int,
)
