/*
 * Shows a bottom sheet telling the user their account is blocked, with an alert icon, a long
 * message and a button for the contact center. AccountBlockedBottomSheet places AccountBlockedView
 * inside BottomSheetModal and hands the same onClose to both the modal and the view. The preview
 * renders AccountBlockedView alone, without the modal. The file-level opt-in covers the
 * experimental Material3 API.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package pl.pridaria.app.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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

/**
 * Both callbacks default to empty lambdas, so a caller that leaves one out gets an action that
 * does nothing.
 */
@Composable
fun AccountBlockedBottomSheet(
    onClose: ActionLambda = {},
    onOpenContactCenter: ActionLambda = {}
) {
    BottomSheetModal(onClose = onClose) {
        AccountBlockedView(onClose = onClose, onOpenContactCenter = onOpenContactCenter)
    }
}

/**
 * The title comes from a string resource, and onClose goes to BottomSheetView.
 */
@Composable
internal fun AccountBlockedView(
    onClose: ActionLambda,
    onOpenContactCenter: ActionLambda
) {
    BottomSheetView(
        title = stringResource(id = R.string.settings_blocked_account),
        onClose = onClose
    ) {
        // The white rectangle fills the full width, giving the sheet body a solid background
        // behind its centred content.
        Column(
            Modifier
                .background(white500, RectangleShape)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(Modifier.height(20.dp))
            Image(painterResource(id = R.drawable.alert_triangle), "")
            Spacer(Modifier.height(10.dp))
            // The inner column adds 16 dp padding on all sides, so the message and button are
            // inset from the sheet edges.
            Column(
                Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.settings_blocked_account_long),
                    textAlign = TextAlign.Center,
                    color = dark500,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 30.sp
                )
                Spacer(Modifier.height(32.dp))
                // The button calls only onOpenContactCenter; this code does not call onClose, so
                // whether the sheet closes is up to the caller.
                PrimaryButton(
                    stringResource(id = R.string.settings_contact_center),
                    onClick = { onOpenContactCenter() }
                )
            }
        }
    }
}

@Preview
@Composable
fun AccountBlockedViewPreview() {
    PreviewColumn {
        // Both callbacks are no-ops, so the preview shows only the layout.
        AccountBlockedView(
            {},
            {}
        )
    }
}
