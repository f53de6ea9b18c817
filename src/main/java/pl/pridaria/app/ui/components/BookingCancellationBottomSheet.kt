/*
 * Shows a prompt that asks the user to confirm cancelling a booking, inside a bottom sheet.
 * BookingCancellationBottomSheet wraps BookingCancellationView in BottomSheetModal, and the
 * preview renders the view alone under PridariaTheme. The view stacks a warning image, a bold
 * prompt and a row with cancel and confirm buttons. Cancel calls only onClose, while confirm calls
 * onClose and then onConfirm. The file-level opt-in lets this file call experimental Material 3
 * APIs without annotating each function.
 */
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import pl.pridaria.app.R
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.dark500
import pl.pridaria.app.theme.common.white500
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight

/**
 * The same onClose goes both to BottomSheetModal and to the view, so the modal and the buttons
 * report closing through one callback.
 */
@Composable
fun BookingCancellationBottomSheet(
    onClose: () -> Unit,
    onConfirm: () -> Unit
) {
    BottomSheetModal(onClose) {
        BookingCancellationView(onClose, onConfirm = onConfirm)
    }
}

/**
 * Uses no-op callbacks and renders only the view without BottomSheetModal, so the buttons do
 * nothing in the preview.
 */
@Preview(name = "Booking cancellation dialog view", showBackground = true)
@Composable
fun BookingCancellationDialogViewPreview() {
    PridariaTheme {
        BookingCancellationView(onClose = {}, onConfirm = {})
    }
}


/**
 * This is the sheet content and can be used without the modal. Its title comes from
 * R.string.cancel_booking, and onClose is also handed to BottomSheetView.
 */
@Composable
fun BookingCancellationView(
    onClose: () -> Unit,
    onConfirm: () -> Unit
) {
    BottomSheetView(stringResource(R.string.cancel_booking), onClose) {
        Column(
            modifier = Modifier
                .background(color = white500)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            Image(
                painter = painterResource(id = R.drawable.booking_cancellation_warning),
                contentDescription = "",
                modifier = Modifier.height(108.dp),
            )
            Spacer(modifier = Modifier.height(8.dp))
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.cancel_booking_dialog_text),
                    color = dark500,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 30.sp,
                )
            }
            Spacer(modifier = Modifier.height(28.dp))
            // Both buttons take weight 1f, so they split the leftover width equally. For example,
            // a 360dp row minus 16dp padding on each side leaves 328dp, and minus the 16dp spacer
            // leaves 312dp, so each button gets 156dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Cancel only dismisses, and onConfirm is never called from this button.
                SecondaryButton(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    text = stringResource(id = R.string.cancel),
                    onClick = { onClose() }
                )
                Spacer(modifier = Modifier.width(16.dp))
                // onClose runs before onConfirm, so any state the caller changes in onClose has
                // already changed by the time onConfirm runs.
                PrimaryButton(
                    text = stringResource(id = R.string.confirm),
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    onClick = {
                        onClose()
                        onConfirm()
                    }
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
