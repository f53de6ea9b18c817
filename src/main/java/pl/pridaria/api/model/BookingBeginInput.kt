package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Books bikes of the given models at a place.
 */
@JsonClass(generateAdapter = true)
data class BookingBeginInput(
    @Json(name = "placeId")
    val placeId: Int,
    @Json(name = "bikeTypes")
    val bikeTypes: List<BikeTypesAggregated>,
)
