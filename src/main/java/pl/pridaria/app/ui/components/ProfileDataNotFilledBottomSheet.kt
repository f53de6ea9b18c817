/*
 * Shows a modal bottom sheet telling the user their profile data is not filled in, with an
 * illustration, a centered message and a button that leads to the profile.
 * ProfileDataNotFilledBottomSheet wraps ProfileDataNotFilledView in BottomSheetModal and passes
 * the same onClose to both, so either container can dismiss the sheet. The opt-in covers
 * experimental Material 3 API for the whole file.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package pl.pridaria.app.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.theme.common.dark500
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView
import pl.pridaria.app.ui.utils.PreviewColumn
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Alignment

@Composable
fun ProfileDataNotFilledBottomSheet(
    onClose: () -> Unit = {},
    onOpenProfile: () -> Unit = {}
) {
    BottomSheetModal(
        onClose = onClose,
    ) {
        ProfileDataNotFilledView(onClose, onOpenProfile)
    }
}

@Composable
@Preview
fun ProfileDataNotFilledPreview() {
    PreviewColumn {
        ProfileDataNotFilledBottomSheet()
    }
}

@Composable
fun ProfileDataNotFilledView(
    onClose: () -> Unit,
    onOpenProfile: () -> Unit
) {

    // The sheet's own close control reports through onClose, the same callback the modal receives.
    BottomSheetView(
        title = stringResource(id = R.string.app_profile_filled_data_title),
        onClose = onClose,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(fraction = 1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            Image(
                painter = painterResource(id = R.drawable.ic_profile_data_not_filled),
                contentDescription = "",
            )
            Spacer(modifier = Modifier.height(10.dp))

            // The inner column adds 16dp of side padding, so the message wraps away from the sheet
            // edges while the image above keeps the full width.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(fraction = 1F),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.app_profile_filled_data),
                    textAlign = TextAlign.Center,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium,
                    color = dark500,
                    lineHeight = 30.sp,
                )
                Spacer(modifier = Modifier.height(32.dp))
                // The button only calls onOpenProfile and does not close the sheet itself, so
                // closing it is left to the caller.
                PrimaryButton(text = stringResource(id = R.string.app_profile_filled_data_open_profile)) {
                    onOpenProfile()
                }
            }
        }

    }
}
