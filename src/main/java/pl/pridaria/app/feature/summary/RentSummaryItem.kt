/*
 * Renders one rental as a clickable summary card, with a static map of the start and finish places
 * above three text rows. RentSummaryItem reads everything from RentalDetails and calls onClick on
 * any tap. Each row is built by InfoItem, which lays out an icon and a one-line title and can add
 * an icon and value at the end. InfoItemType switches a row between the larger bold style and the
 * smaller normal style.
 */
package pl.pridaria.app.feature.summary

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.common.utils.toPx
import pl.pridaria.app.feature.summary.data.RentalDetails
import pl.pridaria.app.summary.view.StaticMap
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark500

@Composable
fun RentSummaryItem(
    details: RentalDetails,
    onClick: () -> Unit
) {
    // RentSummaryItem: clip and border use the same percent shape, so the outline follows the
    // clipped edge. The corners are 32% of the card's smaller side, so a 250dp-tall card gets 80dp
    // corners. Because clickable comes after clip, its press feedback stays inside the rounded
    // outline.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(32))
            .border(
                border = BorderStroke(1.dp, Dark100),
                shape = RoundedCornerShape(32),
            ).clickable { onClick() }
    ) {
        // The last argument is passed by position after named ones, so it must stay in StaticMap's
        // third parameter slot.
        StaticMap(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            startPlace = details.startPlace,
            finishPlace = details.finishPlace,
            40.toPx.toInt()
        )

        // Only horizontal padding is applied here. The vertical gaps come from the spacers at the
        // top of this column and after it.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            // Only this row passes both a value icon and a value, so it is the only row that shows
            // the price.
            InfoItem(
                iconRes = R.drawable.ic_bicycle,
                title = details.startPlace.name,
                valueIconRes = R.drawable.ic_price,
                value = details.price
            )
            Spacer(modifier = Modifier.height(4.dp))
            InfoItem(
                iconRes = R.drawable.ic_marker,
                title = details.finishPlace.name
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Normal gives 14sp regular text with a 21sp line height, against 16sp bold with 24sp
            // for the other rows. The time and duration are joined with a bullet character.
            InfoItem(
                type = InfoItemType.Normal,
                iconRes = R.drawable.ic_clock,
                title = "${details.startTime} \u2022 ${details.duration}"
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
private fun InfoItem(
    type: InfoItemType = InfoItemType.Bold,
    iconRes: Int,
    title: String,
    valueIconRes: Int? = null,
    value: String? = null
) {
    // InfoItem: the 24dp row height matches the bold line height. Each title is capped at one line
    // so it fits.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(24.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(5.dp))
        // The weight makes the title take all leftover width. This keeps the trailing value at the
        // row's end, and a long name is cut with an ellipsis instead of pushing the value out.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = Dark500,
            fontSize = if (type == InfoItemType.Bold) 16.sp else 14.sp,
            fontWeight = if (type == InfoItemType.Bold) FontWeight.Bold else FontWeight.Normal,
            lineHeight = if (type == InfoItemType.Bold) 24.sp else 21.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // The trailing value is shown only when both its icon and its text are given
        if (valueIconRes != null && value != null) {
            Spacer(modifier = Modifier.width(8.dp))
            Image(
                painter = painterResource(valueIconRes),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(5.dp))
            Text(
                text = value,
                color = Dark500,
                fontSize = if (type == InfoItemType.Bold) 16.sp else 14.sp,
                fontWeight = if (type == InfoItemType.Bold) FontWeight.Bold else FontWeight.Normal,
                lineHeight = if (type == InfoItemType.Bold) 24.sp else 21.sp
            )
        }
    }
}
