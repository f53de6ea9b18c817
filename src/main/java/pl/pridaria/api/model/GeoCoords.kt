/*
 * Holds a latitude and longitude, either of which may be missing and then defaults to null.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class GeoCoords(
        @Json(name = "lat")
        val lat: BigDecimal? = null,
        @Json(name = "lng")
        val lng: BigDecimal? = null
)
