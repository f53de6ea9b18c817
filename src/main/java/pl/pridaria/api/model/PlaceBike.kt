package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A bike standing at a place, with its images.
 */
@JsonClass(generateAdapter = true)
data class PlaceBike(
    @Json(name = "number")
    val number: Long,
    @Json(name = "bikeType")
    val bikeType: BikeType,
    @Json(name = "bikeBoxNumber")
    val bikeBoxNumber: Int? = null,
    @Json(name = "battery")
    val battery: Int? = null,
    @Json(name = "imgUrlRegular")
    val imgUrlRegular: String? = null,
    @Json(name = "imgUrlRegularBg")
    val imgUrlRegularBg: String? = null,
    @Json(name = "imgUrl")
    val imgUrl: String? = null,
    @Json(name = "imgUrlBg")
    val imgUrlBg: String? = null,
)
