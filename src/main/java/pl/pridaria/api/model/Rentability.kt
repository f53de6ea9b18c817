/*
 * A Moshi-generated adapter maps JSON into station name, bike state and nested bike type, all
 * required, plus roaming, which may be null.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rentability(
    @Json(name = "stationName")
    val stationName: String,
    @Json(name = "bikeState")
    val bikeState: String,
    @Json(name = "bikeType")
    val bikeType: BikeType,
    @Json(name = "roaming")
    val roaming: Roaming?,
)
