/*
 * Holds a brand's map filter settings, each optional and defaulting to null, and asks Moshi to
 * generate a JSON adapter for it.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RemoteConfigBrandMapFilters(
    @Json(name = "bikes") val bikes: List<BrandConfigRemoteMapFilterBike>? = null,
    @Json(name = "bikesAtStations") val bikesAtStations: Boolean? = null,
    @Json(name = "bikesOutsideStations") val bikesOutsideStations: Boolean? = null,
)
