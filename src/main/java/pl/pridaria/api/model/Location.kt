/*
 * Describes a location by its domain, a main-domain flag, coordinates, name, zoom and cities.
 * Every property is required, including the list, which may still be empty.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class Location(
  @Json(name = "domain") val domain: String,
  @Json(name = "isMainDomain") val isMainDomain: Boolean,
  @Json(name = "geoCoords") val geoCoords: GeoCoords,
  @Json(name = "name") val name: String,
  @Json(name = "zoom") val zoom: BigDecimal,
  @Json(name = "cities") val cities: List<City>
)
