package pl.pridaria.app.ui.components.bottomsheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import pl.pridaria.app.ui.utils.PreviewColumn

/**
 * Bottom-sheet content view combinator.
 *
 * Stacks an animated progress indicator above a [BottomSheetToolbar] and the
 * caller-supplied [content] slot, on the theme's background color.
 *
 * @param title Toolbar title; null shows an empty title.
 * @param onClose Called when the toolbar close button is pressed.
 * @param progress Whether the progress indicator is shown.
 * @param trailingIcon Optional drawable res id for the toolbar trailing button.
 * @param onTrailingClick Called when the toolbar trailing button is pressed.
 * @param content The slot rendered below the toolbar.
 */
@Composable
fun BottomSheetView(
    title: String? = null,
    onClose: () -> Unit,
    progress: Boolean = false,
    trailingIcon: Int? = null,
    onTrailingClick: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // The theme background is painted here because the modal sheet's own container is transparent.
    val backgroundColor = MaterialTheme.colorScheme.background
    Column(
        modifier = Modifier
            .background(backgroundColor, RectangleShape)
            .fillMaxWidth(),
    ) {
        // When hidden, the indicator takes no height, so the toolbar moves up while it animates
        // out.
        AnimatedVisibility(visible = progress) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        // Navigation bar padding wraps only the toolbar and content; the progress bar stays flush
        // at the top.
        Column(modifier = Modifier.navigationBarsPadding()) {
            // A null title becomes an empty string, so the toolbar and its close button are always
            // shown.
            BottomSheetToolbar(
                title = title ?: "",
                onClose = onClose,
                trailingIcon = trailingIcon,
                onTrailingClick = onTrailingClick,
            )
            content()
        }
    }
}

@Preview
@Composable
fun BottomSheetViewPreview() {
    PreviewColumn {
        BottomSheetView(
            title = "Zubu Nexusa",
            onClose = {},
        ) {
            // A plain spacer stands in for the content slot so the preview shows the sheet frame
            // alone.
            Spacer(Modifier.fillMaxWidth().height(16.dp))
        }
    }
}
