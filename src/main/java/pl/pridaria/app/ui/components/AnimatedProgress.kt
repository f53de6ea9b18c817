/*
 * Draws a thin, full-width progress bar that eases toward each new progress value instead of
 * jumping to it.
 */
package pl.pridaria.app.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.White500

/**
 * A full-width progress bar that animates to each new progress value (0 to 1).
 */
@Composable
fun AnimatedProgress(progress: Float) {
    // The animation restarts whenever progress changes, so each recomposition reads a value part
    // of the way there. For example, a change from 0.2 to 0.6 draws the values in between.
    val animatedProgress by animateFloatAsState(targetValue = progress, label = "progress")
    // At 2.dp high, with Dark500 on White500, the bar stays a thin line under the content.
    LinearProgressIndicator(
        progress = animatedProgress,
        modifier = Modifier
            .fillMaxWidth()
            .height(2.dp),
        color = Dark500,
        backgroundColor = White500,
    )
}
