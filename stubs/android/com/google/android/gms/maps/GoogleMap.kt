// Stand-in for the Google Maps SDK's map (play-services-maps), which needs Google Play services
// and a renderer that Robolectric does not have. It keeps what the app sets on the map (markers,
// polygons, polylines, camera, style, listeners), draws nothing, and answers the visible region
// for a phone-sized view. The user's gestures are the stand-in's user* methods.
package com.google.android.gms.maps

import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.VisibleRegion
import kotlin.math.cos
import kotlin.math.pow

class GoogleMap {
    private val main = Handler(Looper.getMainLooper())
    private var moveStartedListener: OnCameraMoveStartedListener? = null
    private var moveListener: OnCameraMoveListener? = null
    private var idleListener: OnCameraIdleListener? = null
    private var markerClickListener: OnMarkerClickListener? = null
    private var mapClickListener: OnMapClickListener? = null
    private var polygonClickListener: OnPolygonClickListener? = null

    val markers = mutableListOf<Marker>()
    val polygons = mutableListOf<Polygon>()
    val polylines = mutableListOf<Polyline>()
    var mapStyle: MapStyleOptions? = null
        private set
    var cameraPosition: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)
        private set
    /**
     * Turning this on needs no location permission here, whereas the SDK throws a
     * SecurityException without one.
     */
    var isMyLocationEnabled = false
    val uiSettings = UiSettings()
    val projection get() = Projection(cameraPosition)

    /**
     * Always returns true without reading the style, whereas the SDK returns false when it finds
     * problems in the style.
     */
    fun setMapStyle(style: MapStyleOptions?): Boolean {
        mapStyle = style
        return true
    }

    /**
     * Padding is ignored, so the camera and the visible region stay put; in the SDK, padding
     * shifts both.
     */
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) = Unit

    fun moveCamera(update: CameraUpdate) = move(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION)

    /**
     * The camera jumps at once with a single onCameraMove, whereas the SDK animates and calls
     * onCameraMove repeatedly.
     */
    fun animateCamera(update: CameraUpdate) = move(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION)

    fun addMarker(options: MarkerOptions): Marker? = Marker(options) { markers.remove(it) }.also { markers.add(it) }

    fun addPolygon(options: PolygonOptions): Polygon = Polygon(options) { polygons.remove(it) }.also { polygons.add(it) }

    fun addPolyline(options: PolylineOptions): Polyline = Polyline(options) { polylines.remove(it) }.also { polylines.add(it) }

    fun clear() {
        markers.clear()
        polygons.clear()
        polylines.clear()
    }

    fun setOnCameraMoveStartedListener(listener: OnCameraMoveStartedListener?) { moveStartedListener = listener }
    fun setOnCameraMoveListener(listener: OnCameraMoveListener?) { moveListener = listener }
    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) { idleListener = listener }
    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) { markerClickListener = listener }
    fun setOnMapClickListener(listener: OnMapClickListener?) { mapClickListener = listener }
    fun setOnPolygonClickListener(listener: OnPolygonClickListener?) { polygonClickListener = listener }
    fun setOnMapLoadedCallback(callback: OnMapLoadedCallback?) { callback?.let { main.post { it.onMapLoaded() } } }

    /** The user pans or zooms the map. */
    fun userMovesCamera(position: CameraPosition) = move(CameraUpdate { position }, OnCameraMoveStartedListener.REASON_GESTURE)

    /** The user taps a marker; an unhandled tap is a tap on the map. */
    fun userTaps(marker: Marker) {
        if (markerClickListener?.onMarkerClick(marker) != true) mapClickListener?.onMapClick(marker.position)
    }

    /** The user taps a polygon drawn clickable. */
    fun userTaps(polygon: Polygon) {
        if (polygon.isClickable) polygonClickListener?.onPolygonClick(polygon)
    }

    // As the SDK does, the listeners hear of a camera change after the call returns.
    private fun move(update: CameraUpdate, reason: Int) {
        cameraPosition = update.apply(cameraPosition)
        main.post {
            moveStartedListener?.onCameraMoveStarted(reason)
            moveListener?.onCameraMove()
            idleListener?.onCameraIdle()
        }
    }

    fun interface OnCameraMoveStartedListener {
        fun onCameraMoveStarted(reason: Int)

        companion object {
            const val REASON_GESTURE = 1
            const val REASON_DEVELOPER_ANIMATION = 3
        }
    }

    fun interface OnCameraMoveListener { fun onCameraMove() }
    fun interface OnCameraIdleListener { fun onCameraIdle() }
    fun interface OnMarkerClickListener { fun onMarkerClick(marker: Marker): Boolean }
    fun interface OnMapClickListener { fun onMapClick(latLng: LatLng) }
    fun interface OnPolygonClickListener { fun onPolygonClick(polygon: Polygon) }
    fun interface OnMapLoadedCallback { fun onMapLoaded() }
}

class UiSettings {
    var isMyLocationButtonEnabled = true
    var isMapToolbarEnabled = true
    var isCompassEnabled = true
}

/** The region a 411 x 731 dp view shows: the world is 256 * 2^zoom dp wide. */
class Projection(position: CameraPosition) {
    /**
     * The view size is fixed and tilt and bearing are ignored, whereas the SDK's visible region
     * follows the real view and the camera.
     */
    val visibleRegion: VisibleRegion = run {
        val lngSpan = 360.0 * 411 / (256 * 2.0.pow(position.zoom.toDouble()))
        val latSpan = lngSpan * 731 / 411 * cos(Math.toRadians(position.target.latitude))
        val t = position.target
        val sw = LatLng(t.latitude - latSpan / 2, t.longitude - lngSpan / 2)
        val ne = LatLng(t.latitude + latSpan / 2, t.longitude + lngSpan / 2)
        VisibleRegion(sw, LatLng(sw.latitude, ne.longitude), LatLng(ne.latitude, sw.longitude), ne, LatLngBounds(sw, ne))
    }
}

class CameraUpdate internal constructor(private val change: (CameraPosition) -> CameraPosition) {
    internal fun apply(current: CameraPosition) = change(current)
}

/**
 * newLatLngBounds ignores its padding and keeps the current zoom, whereas the SDK picks a zoom
 * that fits the bounds inside the padded view.
 */
object CameraUpdateFactory {
    @JvmStatic
    fun newCameraPosition(position: CameraPosition) = CameraUpdate { position }

    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate { CameraPosition(latLng, zoom, it.tilt, it.bearing) }

    /** Centres the bounds; the zoom stays. */
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate { CameraPosition(bounds.center, it.zoom, it.tilt, it.bearing) }
}

object MapsInitializer {
    @JvmStatic
    fun initialize(context: android.content.Context): Int = 0
}
