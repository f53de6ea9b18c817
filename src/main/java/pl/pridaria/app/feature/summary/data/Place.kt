/*
 * A named point on the map, used as a rental's start or finish.
 */
package pl.pridaria.app.feature.summary.data

import pl.pridaria.app.domain.map.LocationPoint

data class Place(val location: LocationPoint, val name: String)
