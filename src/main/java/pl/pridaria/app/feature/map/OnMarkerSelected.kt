/*
 * Handles a marker selection only when a map point is present and the user is logged in. It
 * branches on the point's place type.
 */
package pl.pridaria.app.feature.map

import kotlinx.coroutines.flow.update
import pl.pridaria.app.common.utils.isFreestandingBike
import pl.pridaria.app.feature.map.data.MapScreenUiIntent
import pl.pridaria.app.feature.map.marker.SelectedMapPoint

internal suspend fun MapViewModel.onMarkerSelected(selected: SelectedMapPoint) {
    selected.mapPoint?.let { point ->
        if (userSource.isLoggedIn()) {
            if (point.placeType.isFreestandingBike()) {
                // An empty bicycle list means nothing happens. The bike number is converted to a
                // BigDecimal for the intent.
                point.bicycles.firstOrNull()
                    ?.let { bike -> onUiAction(MapScreenUiIntent.OnBikeClicked(bike.number.toBigDecimal())) }
            } else {
                loadWalkingRoute(point)
                _viewState.update {
                    it.copy(selectedMarker = point)
                }
            }
        }
    }
}
