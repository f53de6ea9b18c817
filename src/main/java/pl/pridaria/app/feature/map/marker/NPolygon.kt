package pl.pridaria.app.feature.map.marker

import com.google.android.gms.maps.model.Polygon

/**
 * A flexzone polygon drawn on the map; its tag is the flexzone's domain.
 */
class NPolygon(val polygon: Polygon) {
    fun remove() = polygon.remove()
}
