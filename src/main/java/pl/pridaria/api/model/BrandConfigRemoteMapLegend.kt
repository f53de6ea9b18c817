package pl.pridaria.api.model

import d7.Json
import d7.JsonClass

/**
 * All three strings are required, and none has a default value.
 */
@JsonClass(generateAdapter = true)
data class BrandConfigRemoteMapLegend (
    @Json(name = "title")
    val title: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "imageUrl")
    val imageUrl: String
)
