/*
 * Draws a full-width 1 dp divider line whose container also takes the caller's modifier.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun Separator(modifier: Modifier = Modifier) {
    // fillMaxWidth is applied before the caller's modifier, so any modifiers passed in are chained
    // after it.
    Box(
        modifier = Modifier.fillMaxWidth().then(modifier),
        contentAlignment = Alignment.TopStart
    ) {
        Divider(
            color = Color(0x14000000), thickness = 1.dp
        )
    }
}
