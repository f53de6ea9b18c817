package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Details of one bike; pricing rows are lists of text cells.
 */
@JsonClass(generateAdapter = true)
data class BikeDetails(
    @Json(name = "number")
    val number: String,
    @Json(name = "bikeType")
    val bikeType: BikeType,
    @Json(name = "placeName")
    val placeName: String,
    @Json(name = "placeId")
    val placeId: Int,
    @Json(name = "pricing")
    val pricing: List<List<String>>? = null,
    @Json(name = "battery")
    val battery: Int? = null,
    @Json(name = "isAtStation")
    val isAtStation: Boolean,
    @Json(name = "isBooked")
    val isBooked: Boolean,
    @Json(name = "isBookedByMe")
    val isBookedByMe: Boolean,
    @Json(name = "location")
    val location: BikeDetailsLocation,
    @Json(name = "imgUrlProfile")
    val imgUrlProfile: String? = null,
    @Json(name = "imgUrlRegularBg")
    val imgUrlRegularBg: String? = null,
)
