package pl.pridaria.app.feature.drawer

import androidx.compose.runtime.Composable

// Drawer with a sample version and no-op callbacks
internal val DrawerPreviewContent: @Composable () -> Unit = {
    DrawerView(
        {},
        DrawerViewState(
            version = "1.0.0"
        ),
        {}
    )
}
