/*
 * Holds a required latitude, longitude and bike type; the coordinates are BigDecimal values, which
 * avoids floating-point rounding.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CheckLockReturnInput (
    @Json(name = "lat")
    val lat: BigDecimal,
    @Json(name = "lng")
    val lng: BigDecimal,
    @Json(name = "bikeType")
    val bikeType: BikeType
)
