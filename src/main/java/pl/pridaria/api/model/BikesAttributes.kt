package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Attributes of the bikes asked for.
 */
@JsonClass(generateAdapter = true)
data class BikesAttributes(
    @Json(name = "bikes")
    val bikes: List<BikeAttributes>,
)
