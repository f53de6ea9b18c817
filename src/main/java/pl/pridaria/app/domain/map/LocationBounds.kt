/*
 * Serializable latitude/longitude rectangle built from southwest and northeast corners, with
 * inclusive tests for containing a point and overlapping another rectangle.
 */
package pl.pridaria.app.domain.map

import kotlinx.serialization.Serializable

@Serializable
data class LocationBounds(
    val southwest: LocationPoint,
    val northeast: LocationPoint,
) {
    /**
     * A point lying exactly on any edge counts as inside.
     */
    fun contains(point: LocationPoint): Boolean {
        return southwest.latitude <= point.latitude &&
            northeast.latitude >= point.latitude &&
            southwest.longitude <= point.longitude &&
            northeast.longitude >= point.longitude
    }

    /**
     * Boxes that only touch still intersect, e.g. one ending at latitude 10 and another starting
     * at 10.
     */
    fun intersects(other: LocationBounds): Boolean {
        return southwest.latitude <= other.northeast.latitude &&
            northeast.latitude >= other.southwest.latitude &&
            southwest.longitude <= other.northeast.longitude &&
            northeast.longitude >= other.southwest.longitude
    }
}
