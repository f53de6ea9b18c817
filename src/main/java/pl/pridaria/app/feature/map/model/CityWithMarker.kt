/*
 * Pairs a city with its map marker; show and hide toggle only the marker's visibility.
 */
package pl.pridaria.app.feature.map.model

import com.google.android.gms.maps.model.Marker
import pl.pridaria.api.model.MapsCity

class CityWithMarker(val city: MapsCity, val marker: Marker) {
    fun show() {
        marker.isVisible = true
    }

    fun hide() {
        marker.isVisible = false
    }
}
