/*
 * Holds a map object handed in as Any and forwards camera, location-layer and route-drawing calls
 * to NMap. bindMap must run first: it stores the map, moves the camera to the configured initial
 * position, applies the style options and then calls the success callback. Until then, camera
 * moves, route drawing and marker manager binding do nothing.
 */
package pl.pridaria.app.feature.map.model

import android.annotation.SuppressLint
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.domain.map.RouteMapData
import pl.pridaria.app.feature.map.marker.NPolyline
import pl.pridaria.app.map.NMap
import pl.pridaria.app.map.NMapStyleOptions

class MapController(
    private val mapStyleOptions: NMapStyleOptions,
    private val appConfig: AppConfig
) {

    private var map: Any? = null
    private var markerManager: MarkerManager? = null
    private var polyLine: NPolyline? = null

    val hasMap get() = map != null

    fun isMyLocationEnabled() = NMap.isMyLocationEnabled(map)

    /**
     * A manager passed before bindMap has run is dropped rather than stored, so it has to be bound
     * again afterwards.
     */
    fun bindMarkerManager(markerManager: MarkerManager) {
        map?.let {
            this.markerManager = markerManager
            markerManager.bindMap(it)
        }
    }

    fun bindMap(map: Any, success: () -> Unit) {
        this.map = map
        NMap.moveCamera(map, appConfig.initialPosition.latLng, appConfig.initialPosition.zoom)
        NMap.setupMap(map, mapStyleOptions)
        success()
    }

    fun moveTo(locationPoint: LocationPoint) {
        map?.let { NMap.moveCamera(it, locationPoint, 17.5f, 0f) }
    }

    fun animateTo(locationPoint: LocationPoint) {
        map?.let { NMap.animateCamera(it, locationPoint, 17.5f) }
    }

    @SuppressLint("MissingPermission")
    fun setMyLocationEnabled(enabled: Boolean) {
        NMap.setIsMyLocationEnabled(map, enabled)
    }

    fun drawRoute(data: RouteMapData) {
        map?.let {
            // Removes the previous polyline so only the latest route stays drawn.
            polyLine?.remove()
            polyLine = NMap.createPolyLine(it, data.lines)
        }
    }
}
