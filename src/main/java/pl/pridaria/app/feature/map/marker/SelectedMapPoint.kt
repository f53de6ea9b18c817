/*
 * Wraps a nullable MapPoint selection; equality follows the wrapped point's equals.
 */
package pl.pridaria.app.feature.map.marker

import pl.pridaria.app.domain.map.MapPoint

data class SelectedMapPoint(val mapPoint: MapPoint?)
