package pl.pridaria.app.feature.map.marker

import com.google.android.gms.maps.model.Polyline

/**
 * A route line drawn on the map.
 */
class NPolyline(val polyline: Polyline) {
    fun remove() = polyline.remove()
}
