/*
 * Reacts to rent events for a logged-in user and marks each real event consumed on rentInfoSource
 * before acting on it.
 */
package pl.pridaria.app.feature.map

import pl.pridaria.app.domain.rent.RentEvent

internal suspend fun MapViewModel.onRentEvent(event: RentEvent) {
    // Events for logged-out users are left unconsumed.
    if (userSource.isLoggedIn()) {
        when (event) {
            is RentEvent.RentStarted -> {
                rentInfoSource.onEventsConsumed()
                onRentStarted(event.rendData)
            }
            is RentEvent.RentFinished -> {
                rentInfoSource.onEventsConsumed()
                onRentFinished(event.rentalIds)
            }
            RentEvent.PostRentUpdate -> {
                rentInfoSource.onEventsConsumed()
                reloadMarkers()
            }
            // Consumed is ignored and does not call onEventsConsumed.
            RentEvent.Consumed -> Unit
        }.exhaustive
    }
}
