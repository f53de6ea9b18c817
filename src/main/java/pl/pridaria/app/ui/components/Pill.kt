/*
 * Wraps any composable content in a compact pill-shaped chip with a shadow and a thin outline,
 * sized to its content and centering it.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import pl.pridaria.app.theme.common.dark50
import pl.pridaria.app.theme.common.white500

@Composable
fun Pill(
    content: @Composable () -> Unit,
) {
    // The integer is a percentage of the shorter side, so a 24dp-tall pill gets corners of about
    // 11.5dp, which gives nearly round ends.
    val pillShape = RoundedCornerShape(48)

    Box(
        modifier = Modifier.wrapContentSize()
            .border(
                border = BorderStroke(1.dp, dark50),
                shape = pillShape,
            )
            .shadow(shape = pillShape, elevation = 4.dp)
            .background(color = white500, shape = RectangleShape)
            .clip(shape = pillShape)
            .padding(
                horizontal = 12.dp,
                vertical = 4.dp
            ),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}
