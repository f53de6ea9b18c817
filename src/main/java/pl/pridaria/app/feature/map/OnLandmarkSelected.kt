/*
 * Dispatches OnLegendBrandSelected for the config whose brandUid equals the selected landmark's
 * domain. A null landmark does nothing, and no match makes first throw.
 */
package pl.pridaria.app.feature.map

import pl.pridaria.app.feature.map.data.MapScreenUiIntent
import pl.pridaria.app.feature.map.data.MapState
import pl.pridaria.app.feature.map.marker.SelectedLandmark

// TODO: common code with OnFlexzoneSelected - extract function
internal fun MapViewModel.onLandmarkSelected(selected: SelectedLandmark) =
    selected.landmark?.let { landmark ->
        val brand = MapState.configs.first { it.brandUid == landmark.domain }
        onUiAction(MapScreenUiIntent.OnLegendBrandSelected(brand))
    }
