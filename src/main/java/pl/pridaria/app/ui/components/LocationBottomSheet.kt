/*
 * Shows a bottom sheet that asks the user to turn on location, using the platform
 * LocationManager's GPS provider. LocationBottomSheet handles the system side: it reads the GPS
 * state, builds the click action and passes both to LocationView. LocationView only renders an
 * illustration, a message chosen by that flag and one button. The button always runs the enable
 * action first and then closes the sheet.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package pl.pridaria.app.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView

@Composable
fun LocationBottomSheet(
    onEnableLocation: () -> Unit,
    onClose: () -> Unit
) {
    val context = LocalContext.current
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    BottomSheetModal(onClose = onClose) {
        // This is a plain read, not Compose state, so turning GPS on or off elsewhere does not
        // change the message until this content recomposes for some other reason.
        val isGpsEnabled = locationManager.isGpsEnabled()
        // Opens the system location settings while GPS is off
        val onEnableClick = remember(locationManager, context, onEnableLocation) {
            {
                // GPS is checked again at click time instead of reusing isGpsEnabled, so the
                // branch follows the current provider state. For example, if the sheet was drawn
                // with GPS off and the user has since turned it on, the click calls
                // onEnableLocation rather than opening settings again.
                if (!locationManager.isGpsEnabled()) {
                    context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                } else {
                    onEnableLocation()
                }
            }
        }
        LocationView(
            isGpsEnabled = isGpsEnabled,
            onEnableClick = onEnableClick,
            onClose = onClose
        )
    }
}

/**
 * Only the GPS provider counts, so a device with just network location enabled is treated as off.
 */
private fun LocationManager.isGpsEnabled() = isProviderEnabled(LocationManager.GPS_PROVIDER)

@Composable
fun LocationView(isGpsEnabled: Boolean, onEnableClick: () -> Unit, onClose: () -> Unit) {
    BottomSheetView(onClose = onClose) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.illustrationGpsOff),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = if (!isGpsEnabled) {
                    stringResource(R.string.location_denied)
                } else {
                    stringResource(R.string.location_permission_allowed)
                },
                modifier = Modifier.fillMaxWidth(),
                color = Dark500,
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                lineHeight = 30.sp
            )
            Spacer(Modifier.height(24.dp))
            PrimaryButton(
                text = stringResource(R.string.turn_on_location),
                onClick = remember(onEnableClick, onClose) {
                    {
                        onEnableClick()
                        // Runs after onEnableClick whichever branch that took, so the sheet closes
                        // even when the user is sent to the settings screen.
                        onClose()
                    }
                }
            )
        }
    }
}

@Preview(device = "spec:width=392dp,height=800dp,dpi=440")
@Preview(device = "spec:width=392dp,height=800dp,dpi=440,uiMode=32")
@Composable
private fun LocationViewPreview() =
    PridariaTheme {
        // Previews the full sheet rather than LocationView alone, with no-op callbacks, in both
        // preview configurations.
        LocationBottomSheet(onEnableLocation = {}, onClose = {})
    }
