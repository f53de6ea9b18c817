package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable

// Ride end view with a no-op callback.
internal object ComposableSingletonsBike4gRideEndBottomSheetKt {
    internal val lambda1: @Composable () -> Unit
    
    init {
        // The only callback is empty, so actions in this view do nothing.
        lambda1 = { Bike4gRideEndView({}) };
    }
}
