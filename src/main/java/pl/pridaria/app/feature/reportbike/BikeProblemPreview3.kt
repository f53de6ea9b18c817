/*
 * Renders BikePartView alone for the Compose preview pane, inside a centered column on a white500
 * background, with fixed inputs and no-op callbacks.
 */
package pl.pridaria.app.feature.reportbike

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import pl.pridaria.app.theme.common.white500

@Preview
@Composable
internal fun BikeProblemPreview3() {
    Column(
        modifier = Modifier
            .background(color = white500),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Loading is off and only pwBrakeF is true, so the preview shows one flag set against five
        // cleared ones. All seven change callbacks do nothing, so tapping in the preview changes
        // no flag.
        BikePartView(
            isLoading = false,
            pwBrakeF = true,
            rzBrakeF = false,
            pwBrakeR = false,
            rzBrakeR = false,
            shiftGear = false,
            speedGear = false,
            onPwBrakeFChange = { /* Preview callback */ },
            onRzBrakeFChange = { /* Preview callback */ },
            onPwBrakeRChange = { /* Preview callback */ },
            onRzBrakeRChange = { /* Preview callback */ },
            onShiftGearChange = { /* Preview callback */ },
            onSpeedGearChange = { /* Preview callback */ },
            onLightFChange = { /* Preview callback */ }
        )
    }
}
