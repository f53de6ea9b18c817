package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Bike numbers whose attributes are asked for.
 */
@JsonClass(generateAdapter = true)
data class GetBikesAttributesInput(
    @Json(name = "bikeNumbers")
    val bikeNumbers: List<String>,
)
