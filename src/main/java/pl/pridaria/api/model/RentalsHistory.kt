package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One page of finished rentals; an empty page ends the history.
 */
@JsonClass(generateAdapter = true)
data class RentalsHistory(
    @Json(name = "rentals")
    val rentals: List<RentalDetails>,
)
