/*
 * Holds a map region with its zoom and idle flag; contains delegates point checks to the region
 * bounds.
 */
package pl.pridaria.app.feature.map.marker

import pl.pridaria.app.domain.map.LocationBounds
import pl.pridaria.app.domain.map.LocationPoint

data class CameraRegionUpdate(
    val region: LocationBounds,
    val zoom: Int,
    val isMapIdle: Boolean = false,
) {
    fun contains(point: LocationPoint): Boolean = region.contains(point)
}
