/*
 * Holds a landmark as a decimal identifier plus its coordinates, both required.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class Landmark(
  @Json(name = "id") val id: BigDecimal,
  @Json(name = "geoCoords") val geoCoords: GeoCoords
)
