/*
 * Holds one shared composable lambda that draws a full-width linear progress indicator, shaped as
 * AnimatedVisibility content.
 */
package pl.pridaria.app.feature.wallet.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsTopUpScreenKt {
    /**
     * The lambda is a single object-level value, so callers reuse one instance rather than
     * building a new one on each recomposition.
     */
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth(1f))
    }
}
