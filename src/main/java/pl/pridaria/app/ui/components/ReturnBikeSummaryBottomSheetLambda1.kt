/*
 * Shows ReturnBikeSummaryView with fixed literal strings for the bike id, station name and end
 * date. Its primary and secondary callbacks are remembered empty lambdas, so taps have no effect.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Suppress("ktlint:standard:function-naming")
internal object ReturnBikeSummaryBottomSheetLambda1 {
    @Composable
    fun Content() {
        val onPrimary: () -> Unit = remember { {} }
        val onSecondary: () -> Unit = remember { {} }
        ReturnBikeSummaryView(
            bikeId = "123",
            stationName = "some name",
            endDate = "32134354",
            onPrimary = onPrimary,
            onSecondary = onSecondary,
        )
    }
}
