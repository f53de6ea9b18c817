/*
 * Holds one zone read from JSON: its geometry as coordinate lists nested three levels deep, plus
 * its colour, fill and numeric identifier. Moshi maps each field by its @Json name.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Flexzone(
    @Json(name = "geometry") val geometry: Geometry,
    @Json(name = "properties") val properties: Properties
) {

    @JsonClass(generateAdapter = true)
    data class Geometry(@Json(name = "coordinates") val coordinates: List<List<List<Double>>>)

    @JsonClass(generateAdapter = true)
    data class Properties(
        @Json(name = "color") val color: String,
        @Json(name = "fill") val fill: String,
        @Json(name = "flexzoneId") val flexzoneId: Int
    )
}
