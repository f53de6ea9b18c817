package pl.pridaria.app.ui.utils

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Column that hosts a component in its @Preview.
 */
@Composable
fun PreviewColumn(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Column(modifier) { content() }
}
