/*
 * Renders FiltersButton with a bare Modifier and an action that does nothing.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun FiltersButtonPreview() {
    FiltersButton(Modifier, onAction = { })
}
