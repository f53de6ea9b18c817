package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The booking to cancel.
 */
@JsonClass(generateAdapter = true)
data class BookingCancelInput(
    @Json(name = "id")
    val id: Int,
)
