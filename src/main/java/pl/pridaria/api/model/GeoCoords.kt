package pl.pridaria.api.model

import moshi.Json
import moshi.JsonClass
import java.math.BigDecimal

/**
 * Both coordinates are optional and default to null, so a City can hold empty coordinates.
 */
@JsonClass(generateAdapter = true)
data class GeoCoords(
        @Json(name = "lat")
        val lat: BigDecimal? = null,
        @Json(name = "lng")
        val lng: BigDecimal? = null
)
