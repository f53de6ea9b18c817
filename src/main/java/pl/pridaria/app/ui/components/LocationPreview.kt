/*
 * Shows LocationView with false as its first argument and two callbacks that do nothing.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable

@Composable
fun LocationPreview() {
    LocationView(
        false,
        {},
        {}
    )
}
