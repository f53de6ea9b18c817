/*
 * Renders MyLocationButton with an empty trailing-lambda action that does nothing.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable

@Composable
private fun MyLocationButtonPreview() {
    MyLocationButton { }
}
