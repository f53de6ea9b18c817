/*
 * Stores one reusable composable that shows a primary button, passed enabled = false, inside a
 * column padded 16dp on each side.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Disabled primary button inside a padded column.
internal object ButtonsLambda2 {
    internal val content: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(16.dp)) {
            // The click handler is empty.
            PrimaryButton("Action", enabled = false, onClick = {})
        }
    }
    
}
