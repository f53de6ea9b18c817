/*
 * Renders DrawerButton on its own with a click handler that does nothing.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable

@Composable
private fun DrawerButtonPreview() {
    DrawerButton(onClick = { })
}
