package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable

// Secondary action button with a no-op click handler.
internal object ComposableSingletonsActionButtonSecondaryKt {
    internal val lambda1: @Composable () -> Unit
    
    init {
        // The icon is passed as a fixed integer id rather than an R reference.
        lambda1 = { ActionButtonSecondary(2131165502, onClick = {}) };
    }
}
