package pl.pridaria.app.feature.bike.data

import pl.pridaria.app.domain.map.Booking
import pl.pridaria.app.feature.summary.data.RentalDetails

/**
 * One poll of the user's rentals: the active ones, the bookings and the rentals finished since.
 */
data class RentalState(
    val active: List<ActiveRent>,
    val recentlyFinished: List<RentalDetails>,
    val bookings: List<Booking>,
)
