/*
 * Private suspend extension on MapViewModel that simply forwards to initMap.
 */
package pl.pridaria.app.feature.map

private suspend fun MapViewModel.initMapFromUiAction() {
    initMap()
}
