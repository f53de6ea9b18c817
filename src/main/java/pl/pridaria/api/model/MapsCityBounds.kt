/*
 * Bounds an area by two required corners, southWest and northEast, each a GeoCoords.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MapsCityBounds(
  @Json(name = "southWest") val southWest: GeoCoords,
  @Json(name = "northEast") val northEast: GeoCoords
)
