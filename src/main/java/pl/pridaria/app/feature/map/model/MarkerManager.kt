/*
 * Keeps map markers, city markers, landmarks and flexzones in step with the camera of a bound map,
 * and publishes which map point, landmark and flexzone are selected. bindMap starts collectors on
 * the camera and selection streams of NMap. Each camera region is turned into a targetIconSize by
 * zoom. At City size, markers, landmarks and flexzones are removed and the city markers are shown.
 * At other sizes the cities are hidden, and tracked items are shown, hidden or re-iconed by
 * whether they fall in the region, with refreshes throttled while the camera moves. Icons render
 * asynchronously through renderIcon, so code that adds markers checks targetIconSize again inside
 * its callbacks and only records markers in the shared lists while the size is not City.
 */
package pl.pridaria.app.feature.map.model

import android.graphics.PointF
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import pl.pridaria.api.model.MapsCity
import pl.pridaria.app.common.utils.runSafely
import pl.pridaria.app.domain.map.LandmarkPoint
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.domain.map.MapPoint
import pl.pridaria.app.feature.map.marker.CameraRegionUpdate
import pl.pridaria.app.feature.map.marker.MarkerIcon
import pl.pridaria.app.feature.map.marker.MarkerIconRenderer
import pl.pridaria.app.feature.map.marker.MarkerIconSize
import pl.pridaria.app.feature.map.marker.NBitmapDescriptor
import pl.pridaria.app.feature.map.marker.SelectedLandmark
import pl.pridaria.app.feature.map.marker.SelectedMapFlexzone
import pl.pridaria.app.feature.map.marker.SelectedMapPoint
import pl.pridaria.app.map.NMap
import pl.pridaria.app.feature.map.data.MapState

/**
 * Uses markerIconRenderer for every icon through renderIcon, and coroutineScope for the
 * collectors, selection clears, icon rendering and marker additions.
 */
class MarkerManager(
    private val markerIconRenderer: MarkerIconRenderer,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Passed as is to every NMap call; while it is null, every method that needs the map does
     * nothing.
     */
    var map: Any? = null

    /**
     * Flexzones of these domains are shown only at Normal size and inside the camera region;
     * flexzones of other domains are shown at any size other than City.
     */
    private val microZoneDomains = listOf("vw")

    /**
     * City markers are hidden and shown but never removed here. drawCities does no id check, so
     * each call adds another marker per city.
     */
    private val _cities = mutableListOf<CityWithMarker>()
    /**
     * Markers and landmarks are kept unique by id when added and emptied by showCities; each one
     * is removed from the map before it leaves its list.
     */
    private val _markers = mutableListOf<MapPointWithMarker>()
    private val _landmarks = mutableListOf<LandmarkWithMarker>()
    private val _flexzones = mutableListOf<FlexzoneWithPolygonOptions>()

    /**
     * A null mapPoint means nothing is selected; the id inside picks the selected icon variant
     * when markers are added or re-rendered.
     */
    private val _selectedMapPoint = MutableStateFlow(SelectedMapPoint(null))
    val selectedMapPoint: StateFlow<SelectedMapPoint> = _selectedMapPoint.asStateFlow()

    private val _selectedFlexzone = MutableStateFlow(SelectedMapFlexzone(null))
    val selectedFlexzone: StateFlow<SelectedMapFlexzone> = _selectedFlexzone.asStateFlow()

    private val _selectedLandmark = MutableStateFlow(SelectedLandmark(null))
    val selectedLandmark: StateFlow<SelectedLandmark> = _selectedLandmark.asStateFlow()

    /**
     * Holds the region only when the map is idle at a size other than City, and null at City size.
     */
    private val cameraRegionUpdate = MutableStateFlow<CameraRegionUpdate?>(null)

    /**
     * Set from MarkerIconSize.byZoom on each camera update; City means the city view, where
     * markers, landmarks and flexzones are not kept.
     */
    var targetIconSize: MarkerIconSize = MarkerIconSize.City
    private var lastUpdateTime = System.currentTimeMillis()
    /**
     * Minimum gap in milliseconds between throttled refreshes checked by canUpdate.
     */
    private var updateTime = 300

    /**
     * The camera, marker-selection and flexzone-selection collectors of the currently bound map.
     */
    private var mapChangesJob: Job? = null

    /**
     * Starts the camera, marker-selection and flexzone-selection collectors on coroutineScope,
     * in place of those of the map bound before.
     */
    fun bindMap(map: Any) {
        this.map = map
        // Cancelling first stops the collectors of the previous map from writing to the shared
        // lists and selection flows.
        mapChangesJob?.cancel()
        mapChangesJob = coroutineScope.launch { observeMapChanges(map) }
    }

    fun clearAllSelections() {
        clearSelectedMarker()
        clearSelectedLandmark()
        clearSelectedFlexzone()
    }

    /**
     * Each marker is removed from the map before the list is cleared; clearing alone would leave
     * markers drawn but untracked.
     */
    fun clearMarkers() {
        _markers.forEach { it.remove() }
        _markers.clear()
    }

    fun clearMarkersAndLandmarks() {
        clearMarkers()
        _landmarks.forEach { it.remove() }
        _landmarks.clear()
    }

    fun clearSelectedFlexzone() {
        coroutineScope.runSafely {
            onFlexzoneSelected(SelectedMapFlexzone(null))
        }
    }

    fun clearSelectedLandmark() {
        coroutineScope.runSafely {
            onLandmarkSelected(SelectedLandmark(null))
        }
    }

    /**
     * Needs a bound map, because onMapPointSelected takes a camera region to re-render the
     * previously selected marker; with map null the selection stays as it was.
     */
    fun clearSelectedMarker() {
        coroutineScope.runSafely {
            map?.let { m ->
                val region = NMap.getCameraRegion(m)
                onMapPointSelected(region, SelectedMapPoint(null))
            }
        }
    }

    fun drawCities(cities: List<MapsCity>) {
        cities.forEach { city ->
            renderIcon(MarkerIcon.City(city)) { icon ->
                drawCitiesMarker(city, icon)
            }
        }
    }

    /**
     * Returns null at City size even when a map is bound.
     */
    fun getCameraRegion(): CameraRegionUpdate? {
        return map?.let { m ->
            if (targetIconSize == MarkerIconSize.City) null else NMap.getCameraRegion(m)
        }
    }

    fun invalidateMap() {
        map?.let { NMap.clearMap(it) }
    }

    fun observeCameraUpdate(): StateFlow<CameraRegionUpdate?> = cameraRegionUpdate.asStateFlow()

    /**
     * Each list first removes its hidden items from the map, then drops them with the same domain
     * test. With visibleBrands ["vw"], a marker of domain "x" is removed and untracked, while a
     * "vw" marker stays.
     */
    fun removeInvisibleBrands(visibleBrands: List<String>) {
        _markers.forEach { marker ->
            if (!visibleBrands.contains(marker.mapPoint.domain)) marker.remove()
        }
        _markers.removeIf { marker -> isMarkerBrandHidden(visibleBrands, marker) }

        _landmarks.forEach { landmark ->
            if (!visibleBrands.contains(landmark.landmark.domain)) landmark.remove()
        }
        _landmarks.removeIf { landmark -> isLandmarkBrandHidden(visibleBrands, landmark) }

        _flexzones.forEach { flexzone ->
            if (!visibleBrands.contains(flexzone.domain)) flexzone.remove()
        }
        _flexzones.removeIf { flexzone -> isFlexzoneBrandHidden(visibleBrands, flexzone) }
    }

    /**
     * Renders one landmark icon and reuses it for every landmark. A landmark is added visible only
     * at Normal size and inside the region; otherwise it is added hidden for updateLandmarks to
     * show later.
     */
    internal fun addLandmarks(cameraRegion: CameraRegionUpdate, landmarks: List<LandmarkPoint>) {
        renderIcon(MarkerIcon.Landmark) { icon ->
            coroutineScope.runSafely {
                withContext(Dispatchers.Main) {
                    // targetIconSize is read again here, before each marker and inside the
                    // callback, because the zoom can reach City while this work waits. showCities
                    // empties _landmarks, so a landmark added after that would stay on the map
                    // untracked.
                    if (targetIconSize == MarkerIconSize.City) return@withContext
                    landmarks.forEach { landmark ->
                        if (_landmarks.any { it.landmark.id == landmark.id }) return@forEach
                        val isVisible = targetIconSize == MarkerIconSize.Normal && cameraRegion.contains(landmark.latLng)
                        withContext(Dispatchers.Main) {
                            if (targetIconSize == MarkerIconSize.City) return@withContext
                            map?.let { m ->
                                NMap.addMarker(m, icon, landmark.latLng, PointF(0.5f, 0.5f), visible = isVisible) { marker ->
                                    val markerWithLandmark = LandmarkWithMarker(landmark, marker)
                                    // showCities may have run since the marker was requested;
                                    // recording it then would keep a landmark in the list during
                                    // the city view.
                                    if (targetIconSize != MarkerIconSize.City) {
                                        _landmarks.add(markerWithLandmark)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each marker outside the region gets a Small icon and is added hidden. With targetIconSize
     * Normal, a marker inside the region gets a Normal icon and is added visible. The selected
     * point gets its selected variant.
     */
    internal fun addMarkers(cameraRegion: CameraRegionUpdate, markers: List<MapPoint>) {
        if (targetIconSize == MarkerIconSize.City) return
        markers.forEach { marker ->
            if (_markers.any { it.mapPoint.id == marker.id }) return@forEach
            val isVisible = cameraRegion.contains(marker.latLng)
            val markerSize = if (isVisible) targetIconSize else MarkerIconSize.Small
            val isSelected = isMapPointSelected(marker)
            val icon = MarkerIcon.resolveFor(marker, markerSize, isSelected)
            if (targetIconSize == MarkerIconSize.City) return@forEach
            renderIcon(icon) { bitmapDescriptor ->
                coroutineScope.runSafely {
                    withContext(Dispatchers.Main) {
                        // Checked again because the zoom can reach City while the icon renders.
                        if (targetIconSize == MarkerIconSize.City) return@withContext
                        map?.let { m ->
                            NMap.addMarker(m, bitmapDescriptor, marker.latLng, PointF(0.5f, 0.5f), 1.0f, isVisible) { resultMarker ->
                                val markerWithMapPoint = MapPointWithMarker(marker, resultMarker)
                                if (targetIconSize != MarkerIconSize.City) {
                                    _markers.add(markerWithMapPoint)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Has a side effect: lastUpdateTime moves only when true is returned. With the last update at
     * 1000 ms, a call at 1250 gives 250, not over 300, so false; a call at 1301 gives true and
     * stores 1301.
     */
    internal fun canUpdate(): Boolean {
        val elapsedTime = System.currentTimeMillis()
        val shouldUpdate = (elapsedTime - lastUpdateTime) > updateTime
        if (shouldUpdate) lastUpdateTime = elapsedTime
        return shouldUpdate
    }

    private fun drawCitiesMarker(city: MapsCity, icon: NBitmapDescriptor) {
        map?.let { m ->
            NMap.addMarker(
                m,
                icon,
                LocationPoint(city.lat.toDouble(), city.lng.toDouble()),
                PointF(0.5f, 0.5f),
            ) { marker ->
                _cities.add(CityWithMarker(city, marker))
            }
        }
    }

    /**
     * Matches by id, so a different MapPoint instance with the same id finds the tracked marker;
     * an exception gives null, the same as not found.
     */
    private fun findMarker(point: MapPoint): MapPointWithMarker? {
        return try {
            _markers.firstOrNull { marker -> marker.mapPoint.id == point.id }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Hides rather than removes, so showCities can display them again without redrawing.
     */
    internal fun hideCities() {
        _cities.forEach { it.hide() }
    }

    private fun isMapPointSelected(mapPoint: MapPoint): Boolean {
        // Compares ids only, so any point with the selected id counts as selected.
        return _selectedMapPoint.value.mapPoint?.id == mapPoint.id
    }

    private fun isSelected(mapPoint: MapPoint): Boolean {
        return _selectedMapPoint.value.mapPoint?.id == mapPoint.id
    }

    /**
     * Runs three collectors, each in its own runSafely block: camera regions, marker and landmark
     * taps, and flexzone taps.
     */
    private fun CoroutineScope.observeMapChanges(map: Any) {
        runSafely {
            NMap.cameraRegionUpdates(map).collect { region: CameraRegionUpdate ->
                val iconSize = MarkerIconSize.byZoom(region.zoom)
                val iconSizeChanged = targetIconSize != iconSize
                targetIconSize = iconSize
                if (targetIconSize == MarkerIconSize.City) {
                    // Only the change into City clears MapState's invisible cities and swaps
                    // markers for cities; repeated City events only emit null.
                    if (iconSizeChanged) {
                        MapState.clearInvisibleCities(emptyList())
                        showCities()
                    }
                    cameraRegionUpdate.emit(null)
                } else {
                    hideCities()
                    // Refreshes when the camera settles, when the icon size changes, or when the
                    // throttle allows, so fast camera moves do not refresh on every event.
                    if (region.isMapIdle || iconSizeChanged || canUpdate()) {
                        updateMarkers(region, targetIconSize)
                        updateLandmarks(region, targetIconSize)
                        updateFlexzones(region, targetIconSize)
                        // Only settled regions reach observeCameraUpdate.
                        if (region.isMapIdle) {
                            cameraRegionUpdate.emit(region)
                        }
                    }
                }
            }
        }
        runSafely {
            // Each emission carries both a map point and a landmark selection, and both are
            // applied, so one can be cleared as the other is set.
            NMap.selectedMarkers(map, _markers, _landmarks).collect { data ->
                val region = NMap.getCameraRegion(map)
                val markerWithMapPoint = data.mapPoint
                onMapPointSelected(region, markerWithMapPoint)
                val landmarkWithMarker = data.landmark
                onLandmarkSelected(landmarkWithMarker)
            }
        }
        runSafely {
            NMap.selectedFlexzone(map).collect { data ->
                onFlexzoneSelected(data)
            }
        }
    }

    internal suspend fun onFlexzoneSelected(data: SelectedMapFlexzone) {
        _selectedFlexzone.emit(data)
    }

    internal suspend fun onLandmarkSelected(data: SelectedLandmark) {
        _selectedLandmark.emit(data)
    }

    internal suspend fun onMapPointSelected(cameraRegion: CameraRegionUpdate, data: SelectedMapPoint) {
        // Read before emitting, so both the old and the new marker get re-rendered.
        // rerenderIfNeeded reads the new selection, so the old marker gets its unselected icon and
        // the new one its selected icon.
        val previousMarker = _selectedMapPoint.value
        _selectedMapPoint.emit(data)
        previousMarker.mapPoint?.let { point ->
            findMarker(point)?.let { marker ->
                rerenderIfNeeded(cameraRegion, marker)
            }
        }
        data.mapPoint?.let { point ->
            findMarker(point)?.let { marker ->
                rerenderIfNeeded(cameraRegion, marker)
            }
        }
    }

    private fun isMarkerBrandHidden(
        visibleBrands: List<String>,
        marker: MapPointWithMarker,
    ): Boolean {
        return !visibleBrands.contains(marker.mapPoint.domain)
    }

    private fun isLandmarkBrandHidden(
        visibleBrands: List<String>,
        landmark: LandmarkWithMarker,
    ): Boolean {
        return !visibleBrands.contains(landmark.landmark.domain)
    }

    private fun isFlexzoneBrandHidden(
        visibleBrands: List<String>,
        flexzone: FlexzoneWithPolygonOptions,
    ): Boolean {
        return !visibleBrands.contains(flexzone.domain)
    }

    private fun renderIcon(icon: MarkerIcon, callback: (NBitmapDescriptor) -> Unit) {
        icon.renderWith(markerIconRenderer).run(coroutineScope, callback)
    }

    /**
     * Sizes by the region's zoom, even for an off-screen marker. It re-renders when the current
     * size differs or when the resolved icon's class differs from the current one; with the same
     * size and class it keeps the icon.
     */
    private fun rerenderIfNeeded(cameraRegion: CameraRegionUpdate, marker: MapPointWithMarker) {
        val size = MarkerIconSize.byZoom(cameraRegion.zoom)
        val isSelected = isSelected(marker.mapPoint)
        val icon = MarkerIcon.resolveFor(marker.mapPoint, size, isSelected)
        if (marker.currentIcon?.iconSize != size || marker.currentIcon?.javaClass != icon.javaClass) {
            renderIcon(icon) { bitmapDescriptor ->
                marker.setIcon(bitmapDescriptor, icon)
            }
        }
    }

    internal fun showCities() {
        // Markers, landmarks and flexzones are removed and untracked before the cities appear, so
        // pending additions are not recorded once their callbacks see City.
        clearMarkersAndLandmarks()
        _flexzones.forEach { it.remove() }
        _flexzones.clear()
        _cities.forEach { it.show() }
    }

    /**
     * The City check makes the whole pass do nothing at City size. Example: a "vw" flexzone in the
     * region is shown at Normal size and removed at Small size; a flexzone of another domain is
     * shown at both.
     */
    internal fun updateFlexzones(cameraRegion: CameraRegionUpdate, markerSize: MarkerIconSize) {
        map?.let { m ->
            _flexzones.forEach { flexzone ->
                if (markerSize == MarkerIconSize.City) return@forEach
                if (microZoneDomains.contains(flexzone.domain)) {
                    if (flexzone.isInRegion(cameraRegion.region)) {
                        if (markerSize == MarkerIconSize.Normal) {
                            flexzone.show(m)
                        } else {
                            flexzone.remove()
                        }
                    } else {
                        flexzone.remove()
                    }
                } else {
                    flexzone.show(m)
                }
            }
        }
    }

    internal fun updateLandmarks(cameraRegion: CameraRegionUpdate, markerSize: MarkerIconSize) {
        // Iterates a copy, so changes to _landmarks during the loop do not affect it.
        _landmarks.toList().forEach { landmark ->
            if (cameraRegion.contains(landmark.landmark.latLng) && markerSize == MarkerIconSize.Normal) {
                landmark.show()
            } else {
                landmark.hide()
            }
        }
    }

    internal fun updateMarkers(cameraRegion: CameraRegionUpdate, markerSize: MarkerIconSize) {
        // Works on a copy of the list. Each marker is shown or hidden by whether its point is in
        // the region, regardless of markerSize.
        _markers.toList().forEach { marker ->
            val visible = cameraRegion.contains(marker.mapPoint.latLng)
            if (visible) {
                marker.show()
            } else {
                marker.hide()
            }
            // Off-screen markers are only re-rendered when shrinking from normal to small icons.
            if (visible ||
                (marker.currentIcon?.iconSize == MarkerIconSize.Normal &&
                    markerSize == MarkerIconSize.Small)
            ) {
                updateMarkerIcon(marker, markerSize)
            }
        }
    }

    /**
     * Compares only the size; a changed selection at the same size is handled by rerenderIfNeeded.
     */
    private fun updateMarkerIcon(marker: MapPointWithMarker, selectedSize: MarkerIconSize) {
        val currentIconSize = marker.currentIcon?.iconSize
        if (currentIconSize != selectedSize) {
            val isSelected = isMapPointSelected(marker.mapPoint)
            val icon = MarkerIcon.resolveFor(marker.mapPoint, selectedSize, isSelected)
            renderIcon(icon) { bitmapDescriptor ->
                marker.setIcon(bitmapDescriptor, icon)
            }
        }
    }

    /**
     * Flexzones are kept unique by id and tracked whether or not they are in view. The current
     * camera then decides which ones are drawn. Calls at City size are ignored.
     */
    fun addFlexzones(flexzones: List<FlexzoneWithPolygonOptions>) {
        if (targetIconSize == MarkerIconSize.City) return
        flexzones.forEach { flexZone ->
            if (_flexzones.any { it.id == flexZone.id }) return@forEach
            _flexzones.add(flexZone)
        }
        map?.let { m ->
            val region = NMap.getCameraRegion(m)
            val iconSize = MarkerIconSize.byZoom(region.zoom)
            updateFlexzones(region, iconSize)
        }
    }

    /**
     * The region is read once here, and every marker and landmark in this call takes its
     * visibility from it, even if the camera moves before their icons finish rendering.
     */
    fun addPoints(markers: List<MapPoint>, landmarks: List<LandmarkPoint>) {
        if (targetIconSize == MarkerIconSize.City) return
        map?.let { m ->
            val region = NMap.getCameraRegion(m)
            coroutineScope.runSafely {
                withContext(Dispatchers.Main) {
                    addMarkers(region, markers)
                    addLandmarks(region, landmarks)
                }
            }
        }
    }
}
