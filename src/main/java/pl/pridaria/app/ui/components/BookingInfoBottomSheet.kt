/*
 * Shows a legend that explains the map pin icons used for renting, inside a bottom sheet.
 * BookingInfoBottomSheet places BookingInfoView inside BottomSheetModal. The view fills a
 * BottomSheetView titled from R.string.renting_info with six LegendItem rows. Each row pairs a pin
 * drawable with a title and description string, numbered 1 to 6 in the same order as the rows.
 * Both entry points default onClose to a no-op, which lets the preview render the view with no
 * arguments.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package pl.pridaria.app.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.dark500
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView

/**
 * The same onClose reaches BottomSheetModal and, through BookingInfoView, BottomSheetView. With
 * the default, closing calls nothing.
 */
@Composable
fun BookingInfoBottomSheet(
    onClose: () -> Unit = {}
) {
    BottomSheetModal(onClose) {
        BookingInfoView(onClose = onClose)
    }
}

@Composable
internal fun BookingInfoView(onClose: () -> Unit = {}) {
    // Rows appear top to bottom in call order. Adding a legend entry means adding a drawable, a
    // numbered title and description string pair, and another LegendItem call here.
    BottomSheetView(title = stringResource(R.string.renting_info), onClose = onClose) {

        LegendItem(
            iconRes = R.drawable.map_pin_big,
            titleRes = R.string.booking_legend_item_title_1,
            descriptionRes = R.string.booking_legend_item_description_1
        )
        LegendItem(
            iconRes = R.drawable.map_pin_reserved_big,
            titleRes = R.string.booking_legend_item_title_2,
            descriptionRes = R.string.booking_legend_item_description_2
        )
        LegendItem(
            iconRes = R.drawable.map_pin_used_big,
            titleRes = R.string.booking_legend_item_title_3,
            descriptionRes = R.string.booking_legend_item_description_3
        )
        LegendItem(
            iconRes = R.drawable.map_pin_used_by_user_big,
            titleRes = R.string.booking_legend_item_title_4,
            descriptionRes = R.string.booking_legend_item_description_4
        )
        LegendItem(
            iconRes = R.drawable.map_pin_booking_start_station,
            titleRes = R.string.booking_legend_item_title_5,
            descriptionRes = R.string.booking_legend_item_description_5
        )
        LegendItem(
            iconRes = R.drawable.map_pin_booking_end_station,
            titleRes = R.string.booking_legend_item_title_6,
            descriptionRes = R.string.booking_legend_item_description_6
        )

    }
}

/**
 * Builds one legend row, with an 80dp square icon on the left and a title and description column
 * on the right. The resource annotations let lint check that each id has the right resource type.
 */
@Composable
fun LegendItem(
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int
) {
    // Bottom padding of 16dp with no top padding puts stacked rows 16dp apart.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier.width(80.dp).height(80.dp),
            painter = painterResource(id = iconRes),
            contentDescription = null
        )

        Spacer(
            modifier = Modifier.width(16.dp)
        )

        // The 80dp minimum height matches the icon, so a row with short text is still as tall as
        // its icon, while longer text grows past it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 80.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This 16dp start padding adds to the 16dp spacer, leaving 32dp between the icon and
            // the text.
            Text(
                text = stringResource(id = titleRes),
                modifier = Modifier.padding(start = 16.dp),
                color = dark500,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp
            )
            Text(
                text = stringResource(id = descriptionRes),
                modifier = Modifier.padding(start = 16.dp),
                color = dark500,
                fontSize = 16.sp,
                lineHeight = 24.sp
            )

        }

        Spacer(
            modifier = Modifier.width(16.dp)
        )
    }
}

/**
 * Renders only the view with its default callback under PridariaTheme, without BottomSheetModal.
 */
@Preview(name = "Rent started info view", showBackground = true)
@Composable
fun PreviewRentStartedInfoViewPreview() {
    PridariaTheme {
        BookingInfoView()
    }
}
