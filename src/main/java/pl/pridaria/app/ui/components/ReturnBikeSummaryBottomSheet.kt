/*
 * Builds a modal bottom sheet that summarizes a finished bike return: a bike image, a title, a
 * pill with the return code, a bubble listing station number and name, and a finish-ride button.
 * The public entry point wraps the private view in BottomSheetModal and forwards all its
 * parameters to it unchanged. The sheet keeps no state of its own; every shown value comes from
 * the caller. onClose is handed to both the modal and the view's header, while onFinishRide is
 * wired only to the button.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package pl.pridaria.app.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.Image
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.theme.common.dark500
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView
import pl.pridaria.app.ui.utils.PreviewColumn

/**
 * The caller owns all behaviour here: closing and finishing are reported through the two
 * callbacks, and the sheet itself never changes the values it shows.
 */
@Composable
fun ReturnBikeSummaryBottomSheet(
    stationNumber: String,
    stationName: String,
    code: String,
    onClose: () -> Unit,
    onFinishRide: () -> Unit,
) {
    BottomSheetModal(onClose = onClose) {
        // Arguments are passed by position, and the first three are all Strings, so swapping
        // stationNumber, stationName or code here would still compile but would show the values in
        // the wrong places.
        ReturnBikeSummaryView(stationNumber, stationName, code, onClose, onFinishRide)
    }
}

@Composable
private fun ReturnBikeSummaryView(
    stationNumber: String,
    stationName: String,
    code: String,
    onClose: () -> Unit,
    onFinishRide: () -> Unit,
) {
    // The header title reuses the same finish_ride string as the button label at the bottom of the
    // sheet.
    BottomSheetView(stringResource(R.string.finish_ride), onClose) {
        // The outer column takes the full width and aligns to the start, and the inner column then
        // centers each of its children horizontally inside 16dp of padding.
        Column(
            modifier = Modifier.fillMaxWidth(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val bike = painterResource(id = R.drawable.bike_ok)
                Image(
                    painter = bike,
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth(1f)
                )
                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = stringResource(id = R.string.return_bike_summary_title),
                    modifier = Modifier
                        .fillMaxWidth(1f),
                    color = dark500,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 30.sp,
                )
                Spacer(modifier = Modifier.height(8.dp))

                // The label, lock icon and code sit in one row with 6dp between them, vertically
                // centered on each other.
                Pill {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = R.string.return_code),
                            color = dark500,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                        val locked_device = painterResource(id = R.drawable.locked_device)
                        Image(
                            painter = locked_device,
                            contentDescription = ""
                        )
                        // The code is shown exactly as given, so an empty string leaves only the
                        // label and the lock icon in the pill.
                        Text(
                            text = code,
                            color = dark500,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))

                // The first item pairs the current-station icon with the station number, and the
                // second pairs the clock icon with the station name; they are passed to Bubble in
                // this order.
                val bubbleItem = BubbleItem(iconId = R.drawable.ico_current_station, R.string.station, stationNumber)
                val bubbleItem2 = BubbleItem(iconId = R.drawable.ico_clock, R.string.station_name, stationName)
                Bubble(
                    items = listOf(
                       bubbleItem, bubbleItem2
                    )
                )

                Spacer(modifier = Modifier.height(28.dp))
                // This button is the only place that calls onFinishRide, and it calls it once on
                // each click.
                PrimaryButton(
                    stringResource(R.string.finish_ride),
                    icon = R.drawable.stop_ride,
                    onClick = { onFinishRide() }
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ReturnBikeSummaryViewPreview() {
    PreviewColumn {
    }
}
