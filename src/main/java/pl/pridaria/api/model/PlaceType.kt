package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Kind of a map place: a station or a bike standing on its own.
 */
@JsonClass(generateAdapter = false)
enum class PlaceType(val value: String) {
    @Json(name = "STATION")
    STATION("STATION"),
    @Json(name = "ELECTRIC_STATION")
    ELECTRIC_STATION("ELECTRIC_STATION"),
    @Json(name = "FREESTANDING_BIKE")
    FREESTANDING_BIKE("FREESTANDING_BIKE"),
    @Json(name = "FREESTANDING_ELECTRIC_BIKE")
    FREESTANDING_ELECTRIC_BIKE("FREESTANDING_ELECTRIC_BIKE");

    /**
     * Retrofit writes an enum query or path value with toString, so this sends the wire value.
     */
    override fun toString(): String = value
}
