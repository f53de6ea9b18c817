/*
 * Pairs a landmark with its map marker; hide only makes the marker invisible, while remove takes
 * it off the map.
 */
package pl.pridaria.app.feature.map.model

import com.google.android.gms.maps.model.Marker
import pl.pridaria.app.domain.map.LandmarkPoint

class LandmarkWithMarker(val landmark: LandmarkPoint, val marker: Marker) {
    fun show() {
        marker.isVisible = true
    }

    fun hide() {
        marker.isVisible = false
    }

    fun remove() = marker.remove()
}
