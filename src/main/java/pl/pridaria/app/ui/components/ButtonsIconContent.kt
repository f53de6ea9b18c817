/*
 * Draws the email drawable at 24 dp with no content description, so accessibility services skip
 * it, and tints it with the theme's onSecondary colour.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.pridaria.app.R
import pl.pridaria.app.theme.onSecondary

@Composable
fun ButtonsIconContent() {
    // ColorFilter.tint paints the drawable's opaque pixels in onSecondary and keeps their alpha,
    // so its own colours never show.
    Image(
        painter = painterResource(R.drawable.ic_email),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        colorFilter = ColorFilter.tint(onSecondary)
    )
}
