/*
 * Builds the body of a confirmation prompt for deleting a Warsaw card: a header with a close icon
 * and centred title, an illustration, the question text, then Cancel and Delete buttons. It holds
 * no state of its own; the caller owns whether it is shown and learns the outcome through the two
 * callbacks. Cancel and the close icon only call onClose, while Delete calls onClose and then
 * onConfirm, in that order.
 */
package pl.pridaria.app.feature.warsawcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.components.PrimaryButton
import pl.pridaria.app.ui.components.SecondaryButton
import pl.pridaria.app.ui.components.Separator

/**
 * onClose is called on every way out, including Delete, and onConfirm only from Delete, so a
 * caller that hides the dialog in onClose still receives the confirmation afterwards.
 */
@Composable
fun WarsawCardDeleteConfirmationDialogView(
    onClose: () -> Unit,
    onConfirm: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(White500)
            .fillMaxWidth(1f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A Box stacks its children in the same start-aligned spot, so the title fills the full
        // width and centres its text on the whole header rather than only on the space beside the
        // close button.
        Box(
            contentAlignment = Alignment.CenterStart,
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(48.dp)
        ) {
            IconButton(
                onClick = onClose,
                modifier = Modifier.padding(start = 4.dp)
            ) {
                // A null content description gives accessibility services no label for this icon.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null
                )
            }

            Text(
                text = stringResource(R.string.warsawcard_delete_dialog_title),
                modifier = Modifier
                    .fillMaxWidth(1f),
                color = Dark500,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )

            Separator()
        }

        Spacer(modifier = Modifier.height(16.dp))

        Image(
            painter = painterResource(id = R.drawable.ic_warsawcard_delete),
            contentDescription = "",
            modifier = Modifier
                .height(108.dp)
        )

        Spacer(modifier = Modifier.height(8.dp))

        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
        ) {
            Text(
                text = stringResource(R.string.warsawcard_delete_dialog_question),
                color = Dark500,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                lineHeight = 30.sp
            )
        }

        Spacer(modifier = Modifier.height(28.dp))

        // Both buttons take weight 1f, so after the 16 dp gap they split the remaining width
        // equally.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f).padding(horizontal = 16.dp)
        ) {
            SecondaryButton(
                text = stringResource(R.string.cancel_button),
                onClick = { onClose() },
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(1f)
            )
            Spacer(modifier = Modifier.width(16.dp))
            PrimaryButton(
                text = stringResource(R.string.delete_button),
                onClick = {
                    onClose()
                    onConfirm()
                },
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(1f)
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Renders the dialog inside the app theme with empty callbacks, so the buttons do nothing in the
 * preview.
 */
@Preview
@Composable
fun WarsawCardDeleteConfirmationDialogViewPreview(

) {
    PridariaTheme() {
        WarsawCardDeleteConfirmationDialogView(
            onClose = {},
            onConfirm = {}
        )
    }
}
