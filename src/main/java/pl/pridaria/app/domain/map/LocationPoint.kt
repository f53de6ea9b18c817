package pl.pridaria.app.domain.map

import kotlinx.serialization.Serializable

/**
 * A geographic point in degrees.
 */
@Serializable
data class LocationPoint(
    val latitude: Double,
    val longitude: Double,
)
