package pl.pridaria.app.feature.bike.usecase

import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.feature.map.MapViewModel
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator

/**
 * Opens the map centred on a location: the target is stored on MapViewModel, which picks it up
 * when the map next opens.
 */
class ShowLocationOnMapUseCase(
    private val navigator: Navigator,
) {
    fun run(location: LocationPoint) {
        MapViewModel.showOnMapOnNextOpening(location)
        navigator.navigate(NavigationCommand.Map, clearBackstack = true)
    }
}
