/*
 * Shows a modal sheet stating that a bike, identified by the id the caller passes in, is
 * temporarily locked, with an info note and an OK button. The public entry point wraps the private
 * view in BottomSheetModal. One onClose callback is handed to the modal, to the sheet view and to
 * the OK button, so every dismissal path reaches the caller the same way. The preview renders the
 * private view with a sample id.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package pl.pridaria.app.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.Dark600
import pl.pridaria.app.theme.common.Warning50
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView
import pl.pridaria.app.ui.utils.PreviewColumn

/**
 * Public entry point. The default onClose is a no-op, so a caller that omits it gets a sheet whose
 * close actions report nothing back.
 */
@Composable
fun RentBreakStartedBottomSheet(
    bikeId: String,
    onClose: () -> Unit = {},
) {
    // The modal and the inner view receive the same onClose, so closing through the modal and
    // closing from inside the view both reach the caller.
    BottomSheetModal(
        onClose = onClose,
        content = {
            RentBreakStartedView(
                bikeId = bikeId,
                onClose = onClose,
            )
        },
    )
}

/**
 * Private, so callers reach it only through RentBreakStartedBottomSheet or the preview in this
 * file.
 */
@Composable
private fun RentBreakStartedView(
    bikeId: String,
    onClose: () -> Unit = {},
) {
    // BottomSheetView supplies the title, taken from the rent string resource, and receives
    // onClose for its own close action.
    BottomSheetView(
        title = stringResource(R.string.rent),
        onClose = onClose,
        content = {
            Column(
                modifier =
                    Modifier
                        .background(
                            color = White500,
                            shape = RectangleShape,
                        ).fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(20.dp))

                Image(
                    painter = painterResource(id = R.drawable.ic_bike_no_time_limit),
                    contentDescription = "",
                )

                Spacer(modifier = Modifier.height(10.dp))

                // Adds 16dp padding around the headline, the info row and the button. The outer
                // white column still spans the full width.
                Column(
                    modifier =
                        Modifier
                            .padding(16.dp)
                            .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The headline is built on each composition. For bikeId "4992" it reads as the
                    // bike_manage_bike text, a space, 4992, a space, then the
                    // is_temporarily_locked text. Because this word order is fixed in code,
                    // translations must read correctly in that order.
                    Text(
                        text =
                            buildString {
                                append(stringResource(R.string.bike_manage_bike))
                                append(" ")
                                append(bikeId)
                                append(" ")
                                append(stringResource(R.string.is_temporarily_locked))
                            },
                        fontSize = 20.sp,
                        lineHeight = 30.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        color = Dark500,
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // The background is applied before the padding, so the 8dp padding falls
                    // inside the rounded warning-tinted area.
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .background(
                                    color = Warning50,
                                    shape = RoundedCornerShape(8.dp),
                                ).padding(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The info icon is drawn at 14dp and tinted to Dark500, the same color as
                        // the headline.
                        Image(
                            modifier = Modifier.size(14.dp),
                            painter = painterResource(id = R.drawable.ic_info_circle),
                            contentDescription = "",
                            colorFilter = ColorFilter.tint(Dark500),
                        )

                        Spacer(modifier = Modifier.size(8.dp))

                        Text(
                            text = stringResource(R.string.rent_break_info_message),
                            fontSize = 12.sp,
                            lineHeight = 18.sp,
                            color = Dark600,
                        )
                    }

                    Spacer(modifier = Modifier.height(24.dp))

                    // OK only calls onClose. It has no confirm action of its own, so to the caller
                    // it is the same as dismissing the sheet.
                    PrimaryButton(
                        text = stringResource(R.string.ok),
                        onClick = { onClose() },
                    )
                }
            }
        },
    )
}

/**
 * Renders the private view inside PreviewColumn with the sample id "4992" and a no-op close, so
 * the layout can be checked without a real bike.
 */
@Composable
fun RentBreakStartedViewPreview() {
    PreviewColumn {
        RentBreakStartedView(
            bikeId = "4992",
            onClose = {},
        )
    }
}
