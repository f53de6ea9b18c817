/*
 * Renders a confirmation bottom sheet: RentBreakFinishedBottomSheet wraps RentBreakFinishedView in
 * BottomSheetModal. The view lays out a titled sheet with a tick image, a message built from the
 * bike id and a dismiss button. The same onClose callback is handed to the modal, the sheet view
 * and the button. No state is held, so the caller decides when the sheet is shown and removed.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package pl.pridaria.app.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.theme.common.dark500
import pl.pridaria.app.theme.common.white500
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView
import pl.pridaria.app.ui.utils.PreviewColumn
import androidx.compose.ui.text.font.FontWeight

@Composable
fun RentBreakFinishedBottomSheet(
    bikeId: String,
    onClose: () -> Unit = {},
) {
    // onClose goes both to the modal and to the inner view, so the caller receives one callback
    // however the sheet is closed.
    BottomSheetModal(onClose) {

        RentBreakFinishedView(bikeId, onClose)
    }
}

/**
 * Can be used without the modal wrapper, as the preview does. onClose defaults to a no-op, so the
 * button then does nothing.
 */
@Composable
fun RentBreakFinishedView(
    bikeId: String,
    onClose: () -> Unit = {},
) {
    BottomSheetView(
        stringResource(R.string.handbrake_sheet_title),
        onClose
    ) {
        Column(
            modifier = Modifier
                .background(color = white500, shape = RectangleShape)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            Image(
                painter = painterResource(R.drawable.dones_tick),
                contentDescription = ""
            )
            Spacer(modifier = Modifier.height(10.dp))

            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // bikeId is the format argument of the string resource, so the preview's "123456"
                // is inserted into the message text.
                Text(
                    text = stringResource(R.string.handbrake_sheet_desc, bikeId),
                    color = dark500,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = 30.sp
                )
                Spacer(modifier = Modifier.height(24.dp))
                // The dismiss button only forwards to onClose and runs no other action of its own.
                PrimaryButton(
                    stringResource(R.string.handbrake_sheet_button_dismiss),
                    onClick = { onClose() }
                )
            }
        }
    }
}

@Preview
@Composable
fun RentBreakFinishedViewPreview() {
    PreviewColumn {
        // Calls the view directly rather than RentBreakFinishedBottomSheet, so the preview shows
        // the content outside BottomSheetModal with the default no-op onClose.
        RentBreakFinishedView("123456")
    }
}
