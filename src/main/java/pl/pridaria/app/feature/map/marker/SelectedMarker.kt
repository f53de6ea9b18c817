/*
 * Pairs a selected map point with its selected landmark as one value.
 */
package pl.pridaria.app.feature.map.marker

data class SelectedMarker(
    val mapPoint: SelectedMapPoint,
    val landmark: SelectedLandmark,
)
