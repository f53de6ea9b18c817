package pl.pridaria.app.ui.components.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

/**
 * A Material 3 modal bottom sheet wrapper.
 *
 * Built on [ModalBottomSheet] with a rectangular shape, no drag handle and the
 * passed [content] as the sheet body.
 *
 * @param onClose Called when the sheet is dismissed.
 * @param expanded Used as `skipPartiallyExpanded` for the default sheet state. Defaults to `true`.
 * @param sheetState Optional sheet state for programmatic expand/collapse/hide.
 * @param content The slot rendered inside the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetModal(
    onClose: () -> Unit,
    expanded: Boolean = true,
    sheetState: SheetState? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // A caller-supplied state takes precedence, so `expanded` only affects the sheet when no state
    // is passed in.
    val resolvedState = sheetState ?: rememberModalBottomSheetState(
        skipPartiallyExpanded = expanded,
    )
    // Rectangle shape, transparent container and no drag handle leave all visible chrome to the
    // content; status bar padding keeps a fully expanded sheet clear of the status bar.
    ModalBottomSheet(
        onDismissRequest = { onClose() },
        modifier = Modifier.statusBarsPadding(),
        sheetState = resolvedState,
        shape = RectangleShape,
        containerColor = Color.Transparent,
        dragHandle = null,
        content = content,
    )
}
