package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Attributes of one bike.
 */
@JsonClass(generateAdapter = true)
data class BikeAttributes(
    @Json(name = "number")
    val number: String,
    @Json(name = "bikeType")
    val bikeType: BikeType,
    @Json(name = "battery")
    val battery: Int? = null,
)
