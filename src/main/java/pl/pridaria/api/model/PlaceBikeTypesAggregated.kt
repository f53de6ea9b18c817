package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * How many bikes of one type are available at a place, with the type's images.
 */
@JsonClass(generateAdapter = true)
data class PlaceBikeTypesAggregated(
    @Json(name = "name")
    val name: BikeType,
    @Json(name = "count")
    val count: Int,
    @Json(name = "imgUrlRegular")
    val imgUrlRegular: String,
    @Json(name = "imgUrlRegularBg")
    val imgUrlRegularBg: String? = null,
    @Json(name = "imgUrl")
    val imgUrl: String? = null,
    @Json(name = "imgUrlBg")
    val imgUrlBg: String? = null,
)
