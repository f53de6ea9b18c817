package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A bike standing at a place.
 */
@JsonClass(generateAdapter = true)
data class PlaceBike(
    @Json(name = "number")
    val number: String,
    @Json(name = "bikeType")
    val bikeType: BikeType,
)
