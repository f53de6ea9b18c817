/*
 * Keeps details of one selected place in a nullable state flow for the UI to observe.
 * fetchStationDetails loads fresh details through the use case and publishes them, while
 * clearPlaceDetails resets the flow to null. A failed load shows a generic error and calls the
 * caller's exit callback.
 */
package pl.pridaria.app.ui.components.stationdetails

import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.pridaria.app.common.data.Either
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.domain.map.MapPoint
import pl.pridaria.app.domain.map.toMapPoint
import pl.pridaria.app.feature.bike.usecase.GetStationDetailsUseCase
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

class StationDetailsViewModel(
    private val getStationDetailsUseCase: GetStationDetailsUseCase,
    private val textBarHost: TextBarHost
) : PridariaViewModel() {

    private val _placeDetails = MutableStateFlow<MapPoint?>(null)
    val placeDetails = _placeDetails.asStateFlow()

    fun clearPlaceDetails() {
        _placeDetails.update { null }
    }

    fun fetchStationDetails(mapPoint: MapPoint, exit: () -> Unit) {
        // The id becomes a BigDecimal via Long, the type the use case takes.
        val placeId = BigDecimal.valueOf(mapPoint.id.toLong())

        getStationDetailsUseCase(UseCaseScope.ViewModel(this), placeId) { result ->
            if (result.isSuccess) {
                val either = result.getOrThrow()
                if (either is Either.Left) {
                    // Only a Left value is published, keeping the passed point's domain.
                    _placeDetails.update { either.l.toMapPoint(mapPoint.domain) }
                }
            } else {
                textBarHost.showGenericError()
                exit()
            }
        }
    }
}
