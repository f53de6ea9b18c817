/*
 * Hosts a lite-mode MapView in Compose and lets StaticMapViewModel draw the ride. Once the map has
 * loaded, it fits the camera to the route points and both places.
 */
package pl.pridaria.app.summary.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.feature.summary.data.Place
import pl.pridaria.app.summary.viewmodel.StaticMapViewModel

/**
 * Pixel gap kept between the fitted points and every edge of the map.
 */
private const val BOUNDS_PADDING_PX = 120

/**
 * A non-interactive (lite mode) map of a finished ride, framed on the start, the finish and the
 * route; topPadding (pixels) keeps them clear of whatever is drawn over the top of the map.
 */
@Composable
fun StaticMap(
    modifier: Modifier = Modifier,
    startPlace: Place,
    finishPlace: Place,
    topPadding: Int = 0,
    route: List<LocationPoint> = emptyList(),
) {
    // hiltViewModel keeps one instance per owner across recompositions.
    val viewModel: StaticMapViewModel = hiltViewModel()
    // update can run again on recomposition; showRide clears the map first, so repeated runs
    // redraw rather than pile up marks.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            MapView(context, GoogleMapOptions().liteMode(true)).apply { onCreate(null) }
        },
        update = { mapView ->
            mapView.getMapAsync { map ->
                viewModel.showRide(map, startPlace, finishPlace, route)
                map.setPadding(0, topPadding, 0, 0)
                val bounds = LatLngBounds.builder()
                (route + startPlace.location + finishPlace.location).forEach {
                    bounds.include(LatLng(it.latitude, it.longitude))
                }
                // newLatLngBounds throws on a map not yet laid out, so the move waits for the load
                // callback.
                map.setOnMapLoadedCallback {
                    map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), BOUNDS_PADDING_PX))
                }
            }
        },
    )
}
