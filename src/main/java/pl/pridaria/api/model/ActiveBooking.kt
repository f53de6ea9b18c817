package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A booking of the user.
 */
@JsonClass(generateAdapter = true)
data class ActiveBooking(
    @Json(name = "id")
    val id: Int,
    @Json(name = "bikes")
    val bikes: List<BikeTypesAggregated>,
    @Json(name = "bookedUntil")
    val bookedUntil: String,
    @Json(name = "location")
    val location: GeoCoords,
    @Json(name = "bikeNumber")
    val bikeNumber: Int? = null,
    @Json(name = "placeId")
    val placeId: Int,
    @Json(name = "placeNumber")
    val placeNumber: String? = null,
)
