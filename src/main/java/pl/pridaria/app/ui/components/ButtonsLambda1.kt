/*
 * Stores one reusable composable that shows a primary button inside a column padded 16dp on each
 * side.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Primary button with default options inside a padded column.
internal object ButtonsLambda1 {
    internal val content: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(16.dp)) {
            // Only the label and an empty click handler are passed, so clicking does nothing.
            PrimaryButton("Action", onClick = {})
        }
    }
    
}
