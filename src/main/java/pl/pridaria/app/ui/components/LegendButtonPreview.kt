/*
 * Renders LegendButton with an empty trailing-lambda action, so taps do nothing.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable

@Composable
private fun LegendButtonPreview() {
    LegendButton { }

}
