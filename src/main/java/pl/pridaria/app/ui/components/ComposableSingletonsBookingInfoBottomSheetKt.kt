/*
 * Keeps two stored composables: one emits a 20dp spacer and four legend rows, the other shows the
 * booking info view with an empty callback.
 */
package pl.pridaria.app.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Booking legend entries and the booking info view with a no-op callback.
internal object ComposableSingletonsBookingInfoBottomSheetKt {
    internal val lambda1: @Composable () -> Unit
    
    internal val lambda2: @Composable () -> Unit
    
    init {
        // No container wraps these calls, so the caller's layout arranges the spacer and rows.
        lambda1 = {
            Spacer(Modifier.height(20.dp))
            LegendItem(2131165472, 2131690090, 2131690094)
            LegendItem(2131165473, 2131690091, 2131690095)
            LegendItem(2131165474, 2131690092, 2131690096)
            LegendItem(2131165475, 2131690093, 2131690097)
        };
        lambda2 = { BookingInfoView({}) };
    }
}
