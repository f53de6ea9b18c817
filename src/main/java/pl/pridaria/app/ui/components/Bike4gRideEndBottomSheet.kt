@file:OptIn(ExperimentalMaterial3Api::class)

package pl.pridaria.app.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.theme.common.dark200
import pl.pridaria.app.theme.common.dark500
import pl.pridaria.app.theme.common.info500
import pl.pridaria.app.theme.common.white500
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView
import pl.pridaria.app.ui.utils.PreviewColumn
import androidx.compose.ui.text.font.FontWeight

/**
 * A bottom sheet displayed when a 4G bike ride is ended.
 *
 * Shows an image, a description, and a primary button.
 *
 * @param onClose Callback triggered when the bottom sheet is dismissed.
 */
@Composable
fun Bike4gRideEndBottomSheet(onClose: () -> Unit = { }) {
    // Modal dismissal, the view's own dismiss and the Continue button all route to this one
    // onClose.
    BottomSheetModal(
        onClose = onClose,
        content = {
            Bike4gRideEndView(onClose)
        }
    )
}

/**
 * A bottom sheet view shown after ending a 4G bike ride.
 *
 * Displays an image, a header text, a description next to a progress indicator,
 * and a primary action button to dismiss.
 *
 * @param onClose Callback triggered when the sheet is dismissed or the primary button is tapped.
 */
@Composable
internal fun Bike4gRideEndView(onClose: () -> Unit = { }) {
    // onDismiss reuses onClose, so the view adds no close behaviour of its own.
    BottomSheetView(
        title = stringResource(R.string.ride_end_header),
        onClose = onClose,
    ) {
        Column(
            modifier = Modifier
                .background(white500, RectangleShape)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(20.dp))

            Image(
                painter = painterResource(R.drawable.ic_big_check),
                contentDescription = ""
            )

            // The image sits 20dp below the top; the heading starts 26dp under it, this 10dp plus
            // the inner 16dp padding.
            Spacer(Modifier.height(10.dp))

            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.bike_4g_ride_end_description_header),
                    color = dark500,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = 30.sp
                )

                Spacer(Modifier.height(24.dp))

                // With no progress value, the indicator is indeterminate and spins for as long as
                // the sheet is shown.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Sized 20dp square with a 3dp stroke to sit centred beside the 18sp
                    // description line.
                    CircularProgressIndicator(
                        modifier = Modifier.height(20.dp).width(20.dp),
                        color = info500,
                        strokeWidth = 3.dp,
                    )

                    Spacer(Modifier.width(10.dp))

                    Text(
                        text = stringResource(R.string.bike_4g_ride_end_description),
                        color = dark200,
                        fontSize = 16.sp,
                        lineHeight = 18.sp
                    )
                }

                Spacer(Modifier.height(24.dp))

                // Tapping Continue does nothing beyond calling onClose.
                PrimaryButton(stringResource(R.string.action_continue)) {
                    onClose()
                }
            }
        }
    }
}

/**
 * Preview of the [Bike4gRideEndView] component.
 *
 * Renders the ride-end bottom sheet view for design-time preview.
 */
@Composable
fun Bike4gRideEndViewPreview() {
    PreviewColumn {
        // Uses the default no-op onClose, so dismissing or tapping Continue in the preview has no
        // effect.
        Bike4gRideEndView()
    }
}
