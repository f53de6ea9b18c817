/*
 * Describes a bike map filter: its name, regular-background image URL and bike types, all
 * required.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandConfigRemoteMapFilterBike (
    @Json(name = "name")
    val name: String,
    @Json(name = "imgUrlRegularBg")
    val imgUrlRegularBg: String,
    @Json(name = "bikeTypes")
    val bikeTypes: List<BikeType>
)
