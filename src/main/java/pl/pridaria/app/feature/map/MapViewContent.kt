/*
 * Hosts a remembered map view in Compose and, once the map inside it is ready, reports it upward
 * as a bind intent.
 */
package pl.pridaria.app.feature.map

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import pl.pridaria.app.feature.map.data.MapScreenUiIntent
import pl.pridaria.app.map.awaitMap
import pl.pridaria.app.map.rememberMapViewWithLifecycle

@Composable
fun MapViewContent(onUiIntent: (MapScreenUiIntent) -> Unit) {
    val mapView = rememberMapViewWithLifecycle()

    // Keyed on the view, so the map is awaited and bound again only if the view instance changes.
    LaunchedEffect(mapView) {
        val map = mapView.awaitMap()
        onUiIntent(MapScreenUiIntent.OnBindMap(map))
    }

    // Returns the already remembered view instead of building one, so the shown view is the same
    // one the effect awaits.
    val factory = remember(mapView) {
        { _: Context -> mapView }
    }
    AndroidView(factory = factory)
}
