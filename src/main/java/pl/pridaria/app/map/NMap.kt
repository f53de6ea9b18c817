/*
 * Wraps Google Maps SDK calls in functions that take the map as Any, cast it to GoogleMap and
 * convert between LocationPoint and LatLng. Most of them act on the map at once;
 * cameraRegionUpdates, selectedMarkers and selectedFlexzone return callbackFlows that set SDK
 * listeners when collected and clear them when collection stops. The SDK keeps one listener of
 * each kind, so collect each of these once per map: a second collector replaces the first one's
 * listener, and the first to stop clears it. A non-null map of another type makes the cast throw
 * ClassCastException.
 */
package pl.pridaria.app.map

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import pl.pridaria.app.domain.map.LocationBounds
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.feature.map.marker.CameraRegionUpdate
import pl.pridaria.app.feature.map.marker.NBitmapDescriptor
import pl.pridaria.app.feature.map.marker.NPolygon
import pl.pridaria.app.feature.map.marker.NPolyline
import pl.pridaria.app.feature.map.marker.SelectedFlexzone
import pl.pridaria.app.feature.map.marker.SelectedLandmark
import pl.pridaria.app.feature.map.marker.SelectedMapFlexzone
import pl.pridaria.app.feature.map.marker.SelectedMapPoint
import pl.pridaria.app.feature.map.marker.SelectedMarker
import pl.pridaria.app.feature.map.model.LandmarkWithMarker
import pl.pridaria.app.feature.map.model.MapPointWithMarker

/**
 * The app's static wrapper over the Google Maps SDK. Callers hold the map as Any (a GoogleMap), so
 * only this object names the SDK's map type.
 */
object NMap {

    /**
     * Call this before making icons, because BitmapDescriptorFactory, which getBitmapDescriptor
     * uses, needs the SDK initialized.
     */
    fun init(context: Context) {
        MapsInitializer.initialize(context)
    }

    fun setupMap(map: Any, mapStyleOptions: NMapStyleOptions) {
        (map as GoogleMap).apply {
            // The cast requires NMapStyleOptions to hold an SDK MapStyleOptions.
            setMapStyle(mapStyleOptions.mapStyleOptions as MapStyleOptions)
            uiSettings.isMyLocationButtonEnabled = false
            uiSettings.isMapToolbarEnabled = false
            uiSettings.isCompassEnabled = false
        }
    }

    /**
     * Jumps without animation; the default bearing of 0 faces north.
     */
    fun moveCamera(map: Any, latLng: LocationPoint, zoom: Float, bearing: Float = 0f) {
        (map as GoogleMap).moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition(latLng, zoom, bearing)))
    }

    /**
     * Unlike moveCamera, this sets no bearing.
     */
    fun animateCamera(map: Any, latLng: LocationPoint, zoom: Float) {
        (map as GoogleMap).animateCamera(CameraUpdateFactory.newLatLngZoom(latLng.toLatLng(), zoom))
    }

    fun isMyLocationEnabled(map: Any?): Boolean = (map as GoogleMap?)?.isMyLocationEnabled == true

    /**
     * With lint's check suppressed, callers must hold a location permission before enabling, or
     * the SDK throws SecurityException; a null map is ignored.
     */
    @SuppressLint("MissingPermission")
    fun setIsMyLocationEnabled(map: Any?, enabled: Boolean) {
        (map as GoogleMap?)?.isMyLocationEnabled = enabled
    }

    /**
     * Points are joined in list order; an empty list still adds a polyline with no points.
     */
    fun createPolyLine(map: Any, lines: List<LocationPoint>): NPolyline =
        NPolyline((map as GoogleMap).addPolyline(PolylineOptions().addAll(lines.map { it.toLatLng() })))

    fun getCameraRegion(map: Any, isMapIdle: Boolean = false): CameraRegionUpdate {
        val googleMap = map as GoogleMap
        // This box encloses the visible region; with tilt or bearing it covers more than is
        // actually on screen.
        val bounds = googleMap.projection.visibleRegion.latLngBounds
        // Zoom is truncated, so 14.9 reports as 14.
        return CameraRegionUpdate(
            region = LocationBounds(bounds.southwest.toLocationPoint(), bounds.northeast.toLocationPoint()),
            zoom = googleMap.cameraPosition.zoom.toInt(),
            isMapIdle = isMapIdle,
        )
    }

    /**
     * Removes every marker, polyline, polygon and overlay on the map, not only those added through
     * this object.
     */
    fun clearMap(map: Any) {
        (map as GoogleMap).clear()
    }

    /**
     * Adds a marker and hands it to onAdded; nothing is added when the SDK returns no marker.
     */
    fun addMarker(
        map: Any,
        icon: NBitmapDescriptor,
        latLng: LocationPoint,
        anchor: PointF,
        alpha: Float = 1.0f,
        visible: Boolean = true,
        onAdded: (Marker) -> Unit,
    ) {
        // The icon must wrap an SDK BitmapDescriptor or the cast throws; an anchor of (0.5, 1)
        // puts the icon's bottom centre on the point.
        val options = MarkerOptions()
            .position(latLng.toLatLng())
            .icon(icon.bitmapDescriptor as com.google.android.gms.maps.model.BitmapDescriptor)
            .anchor(anchor.x, anchor.y)
            .alpha(alpha)
            .visible(visible)
        (map as GoogleMap).addMarker(options)?.let(onAdded)
    }

    fun getBitmapDescriptor(bitmap: Bitmap): NBitmapDescriptor =
        NBitmapDescriptor(BitmapDescriptorFactory.fromBitmap(bitmap))

    /**
     * The visible region on every camera move start, move and idle; only idle regions carry
     * isMapIdle. The listeners are removed when the collector stops.
     */
    fun cameraRegionUpdates(map: Any): Flow<CameraRegionUpdate> = callbackFlow {
        // The block runs only on collection, so a wrong map type fails then, not when the flow is
        // created.
        val googleMap = map as GoogleMap
        // trySend never suspends the SDK's main-thread callback; when the buffer is full, the
        // region is dropped.
        googleMap.setOnCameraMoveStartedListener { trySend(getCameraRegion(googleMap)) }
        googleMap.setOnCameraMoveListener { trySend(getCameraRegion(googleMap)) }
        googleMap.setOnCameraIdleListener { trySend(getCameraRegion(googleMap, isMapIdle = true)) }
        awaitClose {
            googleMap.setOnCameraMoveStartedListener(null)
            googleMap.setOnCameraMoveListener(null)
            googleMap.setOnCameraIdleListener(null)
        }
    }

    /**
     * A tap on a point or landmark marker selects it; a tap on the bare map clears the selection.
     * The collections are read at each tap, so markers added later are found.
     */
    fun selectedMarkers(
        map: Any,
        markers: Collection<MapPointWithMarker>,
        landmarks: Collection<LandmarkWithMarker>,
    ): Flow<SelectedMarker> = callbackFlow {
        val googleMap = map as GoogleMap
        googleMap.setOnMarkerClickListener { marker ->
            val mapPoint = markers.firstOrNull { it.marker == marker }?.mapPoint
            // A marker held in both collections selects the point and the landmark together.
            val landmark = landmarks.firstOrNull { it.marker == marker }?.landmark
            // Returning false leaves the SDK's default handling (info window, centring) for
            // unknown markers; returning true consumes the tap.
            if (mapPoint == null && landmark == null) return@setOnMarkerClickListener false
            trySend(SelectedMarker(SelectedMapPoint(mapPoint), SelectedLandmark(landmark)))
            true
        }
        googleMap.setOnMapClickListener {
            trySend(SelectedMarker(SelectedMapPoint(null), SelectedLandmark(null)))
        }
        awaitClose {
            googleMap.setOnMarkerClickListener(null)
            googleMap.setOnMapClickListener(null)
        }
    }

    /**
     * A tap on a flexzone polygon selects it; the polygon's tag is its domain.
     */
    fun selectedFlexzone(map: Any): Flow<SelectedMapFlexzone> = callbackFlow {
        val googleMap = map as GoogleMap
        // Only polygons added as clickable report taps; a polygon whose tag is not a String gives
        // an empty domain.
        googleMap.setOnPolygonClickListener { polygon ->
            trySend(SelectedMapFlexzone(SelectedFlexzone(polygon.tag as? String ?: "", NPolygon(polygon))))
        }
        awaitClose { googleMap.setOnPolygonClickListener(null) }
    }

    /**
     * Tilt stays at the builder's default of 0, so moveCamera also flattens any tilt.
     */
    private fun cameraPosition(latLng: LocationPoint, zoom: Float, bearing: Float): CameraPosition =
        CameraPosition.Builder().target(latLng.toLatLng()).zoom(zoom).bearing(bearing).build()

    /**
     * LatLng clamps latitude to -90..90 and wraps longitude, so a longitude of 190 becomes -170.
     */
    private fun LocationPoint.toLatLng() = LatLng(latitude, longitude)

    private fun LatLng.toLocationPoint() = LocationPoint(latitude, longitude)
}
