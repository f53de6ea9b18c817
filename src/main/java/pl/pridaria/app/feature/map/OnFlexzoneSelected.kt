/*
 * Dispatches OnLegendBrandSelected for the config whose brandUid equals the selected flexzone's
 * domain. A null flexzone does nothing, and no match makes first throw.
 */
package pl.pridaria.app.feature.map

import pl.pridaria.app.feature.map.data.MapScreenUiIntent
import pl.pridaria.app.feature.map.data.MapState
import pl.pridaria.app.feature.map.marker.SelectedMapFlexzone

// TODO: common part with OnLandmarkSelected - extract function
internal fun MapViewModel.onFlexzoneSelected(selected: SelectedMapFlexzone) =
    selected.flexzone?.let { flexZone ->
        val brand = MapState.configs.first { it.brandUid == flexZone.domain }
        onUiAction(MapScreenUiIntent.OnLegendBrandSelected(brand))
    }
