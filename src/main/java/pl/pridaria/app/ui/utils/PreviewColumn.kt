package pl.pridaria.app.ui.utils

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/**
 * Column that hosts a component in its @Preview.
 */
@Composable
fun PreviewColumn(content: @Composable () -> Unit) {
    Column { content() }
}
