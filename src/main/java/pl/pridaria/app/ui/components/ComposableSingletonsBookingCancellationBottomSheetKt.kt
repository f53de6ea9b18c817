package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable

// Booking cancellation view with no-op callbacks.
internal object ComposableSingletonsBookingCancellationBottomSheetKt {
    internal val lambda1: @Composable () -> Unit
    
    init {
        // Both callbacks are empty, so actions in this view do nothing.
        lambda1 = { BookingCancellationView({}, {}) };
    }
}
