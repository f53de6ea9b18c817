package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Position of a bike.
 */
@JsonClass(generateAdapter = true)
data class BikeDetailsLocation(
    @Json(name = "lat")
    val lat: BigDecimal,
    @Json(name = "lng")
    val lng: BigDecimal,
)
