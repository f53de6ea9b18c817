package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The booking made: its id and the time it ends.
 */
@JsonClass(generateAdapter = true)
data class BookingBeginRes(
    @Json(name = "id")
    val id: Int,
    @Json(name = "bookedUntil")
    val bookedUntil: String,
)
