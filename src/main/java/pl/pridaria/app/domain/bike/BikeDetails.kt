/*
 * Holds one bike's identity, type, place, location, booking flags, optional pricing, battery and
 * image links as an immutable value that kotlinx.serialization can encode and decode.
 */
package pl.pridaria.app.domain.bike

import kotlinx.serialization.Serializable
import pl.pridaria.api.model.BikeType
import pl.pridaria.app.domain.map.LocationPoint

/**
 * Only battery has a default, so callers constructing this must pass every other property
 * explicitly, even the nullable ones.
 */
@Serializable
data class BikeDetails(
    val number: String,
    val bikeType: BikeType,
    val placeName: String,
    val placeId: Int,
    val pricing: List<List<String>>?,
    val battery: Int? = null,
    val isAtStation: Boolean,
    val isBooked: Boolean,
    val isBookedByMe: Boolean,
    val location: LocationPoint,
    val imgUrlProfile: String?,
    val imgUrlRegularBg: String?
)
