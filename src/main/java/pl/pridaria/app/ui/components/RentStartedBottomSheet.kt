/*
 * Shows a bottom sheet that confirms a rent has started, using the data in a RentData.
 * RentStartedBottomSheet places RentStartedView inside a BottomSheetModal and passes the same
 * onClose callback down. The view stacks, top to bottom, an illustration, a message naming the
 * bike, an optional pill with a rent code, and a close button. The close button, the sheet header
 * and the modal all report closing through that one callback.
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.common.utils.is4G
import pl.pridaria.app.domain.rent.RentData
import pl.pridaria.app.theme.common.dark500
import pl.pridaria.app.theme.common.white500
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView
import pl.pridaria.app.ui.utils.PreviewColumn

@Composable
fun RentStartedBottomSheet(rentData: RentData, onClose: () -> Unit) {
    // The modal and the view get the same onClose, so each way of closing ends in one handler.
    BottomSheetModal (onClose = onClose) {
        RentStartedView(rentData, onClose)
    }
}

@Composable
fun RentStartedView(rentData: RentData, onClose: () -> Unit) {
    BottomSheetView(title = stringResource(R.string.title_bike_started), onClose = onClose) {
        // The white background and full width keep the content the same width as the sheet, and
        // each child is centred horizontally.
        Column (
            Modifier
                .background(white500, RectangleShape)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(20.dp))

            Image(
                painterResource(R.drawable.ic_illustration_bike),
                ""
            )
            Spacer(Modifier.height(10.dp))

            // The message is joined from two string resources around the bike id, with single
            // spaces between them. For example, bikeId 1234 gives "<msg_now_enjoy> 1234
            // <msg_bike>". Word order is fixed here, not by a formatted resource.
            Text(
                text = stringResource(R.string.msg_now_enjoy) + " " +
                        rentData.bikeId +
                        " " +
                        stringResource(R.string.msg_bike),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = dark500,
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
                lineHeight = 30.sp
            )
            Spacer(Modifier.height(12.dp))

            // The pill is composed only when bikeType.is4G() returns false. Otherwise, the 12dp
            // spacer is followed directly by the button row.
            if (!rentData.bikeType.is4G()) {
                Pill {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(R.string.rent_code_label),
                            color = dark500,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                        Image(
                            painterResource(R.drawable.ic_rent_code),
                            ""
                        )
                        // The value shown beside the rent code label and icon is
                        // rentData.tariffId.
                        Text(
                            text = rentData.tariffId,
                            color = dark500,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
            // The 24dp vertical padding sets the gap between the pill (or the message) and the
            // button, and also the gap below the button.
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp),
            ) {
                // The button calls the same onClose as the header, so it closes the sheet the same
                // way.
                PrimaryButton(
                    stringResource(R.string.button_break_close),
                    icon = R.drawable.ic_arrows_down,
                    onClick = { onClose() }
                )
            }
        }
    }
}

@Preview
@Composable
private fun RentStartedViewPreview() {
    PreviewColumn {

    }
}
