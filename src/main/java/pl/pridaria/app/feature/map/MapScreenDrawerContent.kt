/*
 * Shows the Drawer and forwards its callback to the given close function.
 */
package pl.pridaria.app.feature.map

import androidx.compose.runtime.Composable
import pl.pridaria.app.feature.drawer.Drawer

@Composable
fun MapScreenDrawerContent(closeFunction: () -> Unit) {
    Drawer { closeFunction() }
}
