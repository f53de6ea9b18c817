package pl.pridaria.app.summary.viewmodel

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.PointF
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.pridaria.app.R
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.feature.summary.data.Place
import pl.pridaria.app.map.NMap
import pl.pridaria.app.map.NMapStyleOptions
import pl.pridaria.app.ui.PridariaViewModel

/**
 * Draws a finished ride on a map: the app's map style, a pin at the start, a flag at the finish
 * and the route between them.
 */
@HiltViewModel
class StaticMapViewModel @Inject constructor(
    private val resources: Resources,
    private val mapStyleOptions: NMapStyleOptions,
) : PridariaViewModel() {

    fun showRide(map: Any, startPlace: Place, finishPlace: Place, route: List<LocationPoint>) {
        NMap.setupMap(map, mapStyleOptions)
        NMap.clearMap(map)
        if (route.isNotEmpty()) {
            NMap.createPolyLine(map, route)
        }
        addPin(map, R.drawable.ic_pin, startPlace.location)
        addPin(map, R.drawable.ic_flag, finishPlace.location)
    }

    private fun addPin(map: Any, iconRes: Int, location: LocationPoint) {
        val icon = NMap.getBitmapDescriptor(BitmapFactory.decodeResource(resources, iconRes))
        NMap.addMarker(map, icon, location, PointF(0.5f, 1f)) {}
    }
}
