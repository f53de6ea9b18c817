package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The user's ongoing rentals, recently finished rentals and bookings.
 */
@JsonClass(generateAdapter = true)
data class ActiveRentals(
    @Json(name = "activeRentals")
    val activeRentals: List<ActiveRental>,
    @Json(name = "recentlyFinished")
    val recentlyFinished: List<RentalDetails>,
    @Json(name = "bookings")
    val bookings: List<ActiveBooking> = emptyList(),
)
