/*
 * Wraps content in a transparent circular surface that runs onClick only when condition returns
 * true, centring the content inside 8dp padding.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun Clickable(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    condition: () -> Boolean = { true },
    content: @Composable () -> Unit
) {
    // The circle shape clips the click ripple to a circle, and the transparent colour keeps the
    // parent's background visible.
    Surface(
        shape = CircleShape,
        color = Color.Transparent
    ) {
        // Only react to clicks while the condition holds
        val clickableModifier = if (condition()) Modifier.clickable(onClick = onClick) else Modifier
        // Clickable comes before padding and the caller's modifier, so the 8dp ring is part of the
        // touch target: a 24dp caller size gives a 40dp clickable circle.
        Box(clickableModifier.padding(8.dp).then(modifier), contentAlignment = Alignment.Center) {
            content()
        }
    }
}
