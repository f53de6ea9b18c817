/*
 * Draws a 56 dp icon button with a 2 dp primary500 border and 24 dp rounded corners over the
 * secondary background, with the icon tinted onSecondary. The button sits in a box that fills its
 * parent minus 16 dp padding, so the caller's alignment can place it anywhere on the screen. The
 * preview shows it with the back-arrow icon.
 */
package pl.pridaria.app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import pl.pridaria.app.R
import pl.pridaria.app.theme.onSecondary
import pl.pridaria.app.theme.primary500
import pl.pridaria.app.theme.secondary
import pl.pridaria.app.ui.utils.PreviewColumn

@Composable
fun ActionButtonSecondary(@DrawableRes icon: Int, alignment: Alignment = Alignment.Center, onClick: () -> Unit) {
    // Because the box fills all available space, the alignment is measured against the parent's
    // full area: for example, BottomEnd puts the button in that corner, 16 dp from both edges.
    Box(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        contentAlignment = alignment
    ) {
        // The navigation bar inset is added inside the 16 dp padding, so a bottom-aligned button
        // stays above the system navigation bar.
        Column(modifier = Modifier.navigationBarsPadding()) {
            // The border and the background use the same shape, so the outline follows the filled
            // area's rounded corners.
            IconButton(
                onClick = onClick,
                modifier = Modifier
                    .size(56.dp)
                    .border(BorderStroke(2.dp, primary500), RoundedCornerShape(24.dp))
                    .background(secondary, RoundedCornerShape(24.dp))
            ) {
                // A null contentDescription gives the icon no spoken label.
                Icon(painter = painterResource(id = icon), contentDescription = null, tint = onSecondary)
            }
        }
    }
}

@Preview
@Composable
fun ActionButtonSecondaryPreview() {
    PreviewColumn {
        ActionButtonSecondary(icon = R.drawable.icon_arrow_back, onClick = {})
    }
}
