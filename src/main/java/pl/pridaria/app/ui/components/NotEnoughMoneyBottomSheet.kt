/*
 * Shows a modal bottom sheet with a warning icon, a message and a button for depositing money.
 * NotEnoughMoneyBottomSheet hands onClose to BottomSheetModal and passes both callbacks to the
 * private NotEnoughMoneyView, which lays out the content inside BottomSheetView. Both callbacks
 * default to no-ops, so the preview can call the sheet with no arguments.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package pl.pridaria.app.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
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
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView
import pl.pridaria.app.ui.utils.PreviewColumn

@Composable
fun NotEnoughMoneyBottomSheet(onClose: ActionLambda = {}, onOpenWallet: ActionLambda = {}) {
    // The same onClose goes to the modal and, through NotEnoughMoneyView, to BottomSheetView, so
    // the caller handles every close path with one callback.
    BottomSheetModal(onClose = onClose, content = {
        NotEnoughMoneyView(onClose, onOpenWallet)
    })
}

@Composable
private fun NotEnoughMoneyView(onClose: ActionLambda, onOpenWallet: ActionLambda) {
    // The header title comes from R.string.Registration as it stands, and BottomSheetView receives
    // onClose; the trailing lambda fills the sheet body.
    BottomSheetView(stringResource(R.string.Registration), onClose) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            Image(
                painterResource(id = R.drawable.ic_warning),
                ""
            )
            Spacer(modifier = Modifier.height(10.dp))

            // The inner Column adds 16dp padding on every side around the message and the button
            // and keeps both centered horizontally.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(R.string.PLN0Unavailable),
                    color = Dark500,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 30.sp,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(32.dp))

                // The deposit button only calls onOpenWallet and never onClose, so dismissing the
                // sheet after the wallet opens is left to the caller.
                PrimaryButton(
                    text = stringResource(R.string.DepositMoney),
                ) { onOpenWallet() }
            }
        }
    }
}

@Preview
@Composable
fun NotEnoughMoneyBottomSheetPreview() {
    // Uses the default no-op callbacks inside PreviewColumn, so taps in the preview have no
    // effect.
    PreviewColumn {
        NotEnoughMoneyBottomSheet()
    }
}
