package pl.pridaria.app.feature.map

import kotlinx.coroutines.flow.FlowCollector
import pl.pridaria.app.domain.map.LocationPoint

internal class LocationUpdatesCollector(
    private val model: MapViewModel
) : FlowCollector<LocationPoint?> {
    override suspend fun emit(location: LocationPoint?) {
        // Only the first received location moves the map to the user
        val firstTime = model.lastLocation == null
        // A null emission resets this, so the next location recenters the map again.
        model.lastLocation = location
        if (firstTime) model.showMyLocation()
        model.mapController.setMyLocationEnabled(true)
    }
}
