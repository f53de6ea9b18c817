/*
 * Carries a city's name, brand, latitude, longitude, zoom and bounding box. Only iconUrl may be
 * null, and it defaults to null when the constructor is not given it.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class MapsCity(
  @Json(name = "name") val name: String,
  @Json(name = "brand") val brand: String,
  @Json(name = "lat") val lat: BigDecimal,
  @Json(name = "lng") val lng: BigDecimal,
  @Json(name = "zoom") val zoom: BigDecimal,
  @Json(name = "bounds") val bounds: MapsCityBounds,
  @Json(name = "iconUrl") val iconUrl: String? = null
)
