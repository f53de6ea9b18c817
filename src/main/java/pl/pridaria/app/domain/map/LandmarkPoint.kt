/*
 * Ties a landmark's id and domain string to one map location.
 */
package pl.pridaria.app.domain.map

data class LandmarkPoint(
    val id: Int,
    val domain: String,
    val latLng: LocationPoint
)
