package pl.pridaria.app.feature.map.model

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import pl.pridaria.app.domain.map.MapPoint
import pl.pridaria.app.feature.map.marker.MarkerIcon
import pl.pridaria.app.feature.map.marker.NBitmapDescriptor

/**
 * A map point and the marker drawn for it. currentIcon is the icon last set, null until the first
 * setIcon.
 */
class MapPointWithMarker(val mapPoint: MapPoint, val marker: Marker) {
    var currentIcon: MarkerIcon? = null
        private set

    fun setIcon(descriptor: NBitmapDescriptor, icon: MarkerIcon) {
        marker.setIcon(descriptor.bitmapDescriptor as BitmapDescriptor)
        currentIcon = icon
    }

    fun show() {
        marker.isVisible = true
    }

    fun hide() {
        marker.isVisible = false
    }

    fun remove() = marker.remove()
}
