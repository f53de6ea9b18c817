/*
 * Holds composable lambdas for a bottom sheet toolbar and a bottom sheet view as fixed values in
 * objects, so each one is built once and reused wherever it is passed. The preview lambdas build
 * on one another. The toolbar preview is placed inside PreviewColumn. The sheet preview gets an
 * empty column as its content.
 */
package pl.pridaria.app.ui.components.bottomsheet

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.pridaria.app.R
import pl.pridaria.app.ui.utils.PreviewColumn

/**
 * Each nested object is initialised separately, on first access, so the toolbar lambdas and the
 * view lambdas do not depend on each other.
 */
object ComposableSingletons {

    /**
     * lambda_3 reads lambda_2 only when it runs, so the toolbar preview inside it always uses the
     * same shared lambda instance.
     */
    object BottomSheetToolbarKt {

        // Toolbar icon image
        internal val lambda_1: @Composable () -> Unit = {
            Image(
                painter = painterResource(id = 2131165375),
                contentDescription = null
            )
        }

        // Toolbar preview with no-op actions
        internal val lambda_2: @Composable () -> Unit = {
            BottomSheetToolbar(
                title = "Title",
                onClose = { },
                trailingIcon = R.drawable.ic_home_blue,
                onTrailingClick = { }
            )
        }

        // Toolbar preview wrapped in a preview column
        internal val lambda_3: @Composable () -> Unit = {
            PreviewColumn(content = lambda_2)
        }
    }

    /**
     * lambda_1 has an AnimatedVisibilityScope receiver, so it can only be used where content runs
     * inside an animated visibility block. lambda_2 is an empty column 100dp tall, which gives the
     * preview sheet height without any children.
     */
    object BottomSheetViewKt {

        // Arrow shown inside the animated visibility block
        internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp),
                contentAlignment = Alignment.Center
            ) {
                // The arrow is centred both ways inside a full-width strip 12dp tall.
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_up_blue),
                    contentDescription = ""
                )
            }
        }

        // Empty back content for the preview
        internal val lambda_2: @Composable () -> Unit = {
            Column(
                modifier = Modifier
                    .height(100.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) { }
        }

        // Bottom sheet preview
        internal val lambda_3: @Composable () -> Unit = {
            BottomSheetView(
                title = "test",
                onClose = { },
                content = lambda_2
            )
        }
    }
}
