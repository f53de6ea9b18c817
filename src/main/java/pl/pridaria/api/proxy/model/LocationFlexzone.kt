/*
 * Holds a brandUid string, exposed as domain, and a geojson object whose optional features array
 * becomes the flexzones list.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LocationFlexzone(
    @Json(name = "brandUid")
    val domain: String,
    @Json(name = "geojson")
    val geojson: GeoJson,
) {
    @JsonClass(generateAdapter = true)
    public data class GeoJson(
        @Json(name = "features")
        val flexzones: List<Flexzone>?,
    )
}
