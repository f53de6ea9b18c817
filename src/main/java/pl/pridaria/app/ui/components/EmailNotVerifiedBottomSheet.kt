/*
 * Builds a modal sheet that tells the user their e-mail is unconfirmed. It offers one button that
 * resends the link and one that closes. The outer composable wraps the sheet frame and its title
 * around EmailNotVerifiedView. The same onClose goes to the modal, to the frame's close control
 * and to the view's second button, so all three end the same way.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package pl.pridaria.app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.theme.common.dark500
import pl.pridaria.app.theme.common.white500
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView

/**
 * Shown on the map while the user's e-mail address is unconfirmed: resend the link, or close.
 */
@Composable
fun EmailNotVerifiedBottomSheet(
    onClose: ActionLambda = {},
    onResendAction: ActionLambda = {}
) {
    BottomSheetModal(onClose = onClose) {
        BottomSheetView(
            title = stringResource(id = R.string.email_not_verified_title),
            onClose = onClose
        ) {
            // The second button is given onClose, so pressing it runs the same action as
            // dismissing the sheet.
            EmailNotVerifiedView(onResendAction = onResendAction, onRetryAction = onClose)
        }
    }
}

@Composable
internal fun EmailNotVerifiedView(
    onResendAction: ActionLambda,
    onRetryAction: ActionLambda
) {
    // The white background spans the full width. The children are centred horizontally, so the
    // text and both buttons share one centre line.
    Column(
        Modifier
            .background(white500, RectangleShape)
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.email_not_verified_text),
            textAlign = TextAlign.Center,
            color = dark500,
            fontSize = 16.sp
        )
        // A 32.dp gap separates the explanation from the buttons, and an 8.dp gap separates the
        // two buttons.
        Spacer(Modifier.height(32.dp))
        PrimaryButton(
            stringResource(id = R.string.email_not_verified_resend),
            onClick = { onResendAction() }
        )
        Spacer(Modifier.height(8.dp))
        SecondaryButton(
            text = stringResource(id = R.string.email_not_verified_retry),
            onClick = { onRetryAction() }
        )
    }
}
