package pl.pridaria.app.feature.map

/**
 * One-shot events of the map screen, sent through MapViewModel.viewEvent.
 */
sealed interface MapEvent
