/*
 * Shows a modal bottom sheet that asks the user to open the frame lock for an active rent, with
 * Close and open-lock buttons. OpenFrameLockBottomSheet hands onClose to BottomSheetModal and
 * forwards the rent and both callbacks to the private OpenFrameLockView. Instead of using
 * BottomSheetView, the view draws its own header: a close icon, a centered title and a Separator.
 * Below the header it shows an icon, a message and a row of two buttons. The rent is never read
 * for display; it is only handed back through onOpen when the open-lock button is tapped.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package pl.pridaria.app.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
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
import pl.pridaria.app.feature.bike.data.ActiveRent
import pl.pridaria.api.model.BikeType
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal

@Composable
fun OpenFrameLockBottomSheet(rentData: ActiveRent, onClose: ActionLambda, onOpen: (ActiveRent) -> Unit) {
    // Unlike NotEnoughMoneyBottomSheet, this sheet has no default callbacks, so callers must
    // supply the rent, onClose and onOpen.
    BottomSheetModal(onClose = onClose,content = {
        OpenFrameLockView(rentData, onClose, onOpen)
    })
}

@Composable
private fun OpenFrameLockView(rent: ActiveRent, onClose: ActionLambda, onOpen: (ActiveRent) -> Unit) {
    // A white rectangular background spans the full sheet width, and every child is centered
    // horizontally.
    Column(
        modifier = Modifier
            .background(
                color = White500,
                shape = RectangleShape
            )
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Box stacks its children. The close button sits at CenterStart, the full-width title is
        // centered across the whole 48dp row whatever the button's width, and the Separator is
        // pinned to the bottom edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // The header icon calls onClose, as do the Close button at the bottom and the modal's
            // onClose.
            TextButton(
                onClick = onClose,
                modifier = Modifier
                    .padding(start = 4.dp),
                enabled = true,
                content = {
                    Icon(
                        painterResource(id = R.drawable.ic_close_12),
                        contentDescription = ""
                    )
                }
            )
            Text(
                stringResource(R.string.FrameLockTitle),
                modifier = Modifier.fillMaxWidth(),
                color = Dark500,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Separator(modifier = Modifier.align(Alignment.BottomCenter))
        }

        Spacer(modifier = Modifier.height(20.dp))
        Image(
            painterResource(id = R.drawable.ic_open_lock_36),
            ""
        )
        Spacer(modifier = Modifier.height(10.dp))

        // The message gets its own 16dp horizontal padding because the outer Column has none,
        // which keeps long text off the screen edges.
        Text(
            stringResource(R.string.OpenFrameLock),
            modifier = Modifier
                .padding(horizontal = 16.dp),
            color = Dark500,
            fontSize = 20.sp,
            lineHeight = 30.sp,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(12.dp))

        // Each button has weight 1f, so the two share equally what remains after the 16dp side
        // padding and the 16dp spacer. On a 360dp-wide sheet, each button gets (360 - 32 - 16) / 2
        // = 156dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The Close button calls the same onClose as the header icon and the modal.
            SecondaryButton(text = stringResource(R.string.Close), modifier = Modifier
                .weight(1f)) { onClose() }
            Spacer(modifier = Modifier.width(16.dp))
            // Passes back the same rent this view received and does not call onClose, so closing
            // the sheet after the lock opens is up to the caller.
            PrimaryButton(
                text = stringResource(R.string.OpenRackLock),
                modifier = Modifier.weight(1f),
                icon = R.drawable.ic_open_lock
            ) { onOpen(rent) }
        }
    }

}

@Preview
@Composable
fun OpenFrameLockViewPreview() {
    // Wrapped in PridariaTheme with no-op callbacks; the ActiveRent is built inline because the
    // view only forwards it to onOpen.
    PridariaTheme {
        OpenFrameLockBottomSheet(
            ActiveRent(
                "1",
                "",
                BikeType.STANDARD_4_G,
                1000,
                "",
                true,
                false,
                null
            ), {}, {}
        )
    }
}
