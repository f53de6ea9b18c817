package pl.pridaria.app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Action button inside a padded column, with a no-op click handler.
internal object ComposableSingletonsActionButtonKt {
    internal val lambda1: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(16.dp)) {
            // A platform drawable stands in for the icon, so no app resource is needed here. The
            // empty handler makes clicks do nothing.
            ActionButton(android.R.drawable.arrow_up_float, onClick = {})
        }
    }
    
}
