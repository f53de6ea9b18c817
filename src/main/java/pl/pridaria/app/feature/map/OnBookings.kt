/*
 * Replaces the bookings in the map view state and leaves other fields unchanged.
 */
package pl.pridaria.app.feature.map

import kotlinx.coroutines.flow.update
import pl.pridaria.app.domain.map.Booking

internal suspend fun MapViewModel.onBookings(data: List<Booking>) = _viewState.update {
    it.copy(bookings = data)
}
