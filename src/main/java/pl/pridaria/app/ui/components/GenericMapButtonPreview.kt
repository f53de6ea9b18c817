/*
 * Renders GenericMapButton with the iv_favorite_off drawable, a plain Modifier and a click that
 * does nothing.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import pl.pridaria.app.R

@Composable
private fun GenericMapButtonPreview() {
    GenericMapButton(
        iconRes = R.drawable.iv_favorite_off,
        modifier = Modifier,
        onClick = { }
    )
}
