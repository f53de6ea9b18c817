/*
 * Replaces the active rents in the map view state and keeps every other field.
 */
package pl.pridaria.app.feature.map

import kotlinx.coroutines.flow.update
import pl.pridaria.app.feature.bike.data.ActiveRent

internal suspend fun MapViewModel.onActiveRents(value: List<ActiveRent>) = _viewState.update {
    it.copy(activeRents = value)
}
