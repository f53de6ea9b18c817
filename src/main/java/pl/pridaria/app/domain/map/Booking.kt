/*
 * Serializable booking record: aggregated bike types, booked-until text, location, place id, and
 * nullable bike and place numbers.
 */
package pl.pridaria.app.domain.map

import kotlinx.serialization.Serializable

@Serializable
data class Booking(
    val id: Int,
    val bikes: List<BikeTypesAggregated>,
    val bookedUntil: String,
    val location: LocationPoint,
    val bikeNumber: Int?,
    val placeId: Int,
    val placeNumber: String?
)
