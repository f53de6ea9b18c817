/*
 * Pairs a map location with a float zoom level; not serializable.
 */
package pl.pridaria.app.domain.map

data class InitialPosition(
    val latLng: LocationPoint,
    val zoom: Float
)
