package pl.pridaria.app.feature.reportbike

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import pl.pridaria.app.R
import pl.pridaria.app.theme.common.white500

@Preview
@Composable
internal fun BikeProblemPreview2() {
    Column(
        modifier = Modifier
            .background(color = white500),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Shows the button idle and enabled, with selected false and enabled true. The
        // callbacks do nothing because no action runs in the preview.
        ReportButton(
            selected = false,
            labelRes = R.string.bt_report_bike_10,
            iconRes = R.drawable.ic_camera_black,
            enabled = true,
            onClick = { /* Preview callback */ },
            onPositioned = { /* Preview callback */ }
        )
    }
}
