/*
 * Renders SecondaryIconButton holding the email icon, with a click that does nothing.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable

@Composable
fun ButtonsSecondaryIconPreview() {
    SecondaryIconButton(
        icon = { ButtonsIconContent() },
        onClick = { }
    )
}
