/*
 * Passes each camera region update unchanged to getData.
 */
package pl.pridaria.app.feature.map

import pl.pridaria.app.feature.map.marker.CameraRegionUpdate

internal suspend fun MapViewModel.onCameraRegionUpdate(update: CameraRegionUpdate) {
    getData(update)
}
