package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The user's position as text; "null" when unknown.
 */
@JsonClass(generateAdapter = true)
data class GetRentabilityInput(
    @Json(name = "latitude")
    val latitude: String,
    @Json(name = "longitude")
    val longitude: String,
)
