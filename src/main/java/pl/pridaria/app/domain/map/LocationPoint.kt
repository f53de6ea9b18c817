/*
 * Latitude and longitude pair, serializable as part of a MapPoint.
 */
package pl.pridaria.app.domain.map

import kotlinx.serialization.Serializable

@Serializable
data class LocationPoint(
    val latitude: Double,
    val longitude: Double
)
