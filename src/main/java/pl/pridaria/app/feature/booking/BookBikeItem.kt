/*
 * Draws one bike type's row in a booking list: a thumbnail, a localized name, the total price for
 * the chosen count, an optional profile image and a minus/count/plus stepper. ReserveBikeItem only
 * adds outer padding and a rounded border, then hands everything to ReserveBikeItemInternal. The
 * caller owns the count and the two enable flags. A stepper tap only proposes a new value through
 * onNumberChanged, so the shown count and price change only when the caller recomposes with the
 * new count.
 */
package pl.pridaria.app.feature.booking

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import java.math.BigDecimal
import pl.pridaria.app.R
import pl.pridaria.app.common.utils.AmountFormatter
import pl.pridaria.app.common.utils.getNameResId
import pl.pridaria.app.domain.map.BikeTypesAggregated
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark50
import pl.pridaria.app.theme.common.Dark500

@Composable
fun ReserveBikeItem(
    bookingPrice: BigDecimal,
    bikeTypeAggregated: BikeTypesAggregated,
    count: Int,
    canIncrement: Boolean,
    onNumberChanged: (newNumber: Int) -> Unit,
    canDecrement: Boolean = true
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(vertical = 8.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(width = 1.dp, color = Dark50, shape = RoundedCornerShape(16.dp))
                .padding(16.dp)
        ) {
            // Arguments go by position in ReserveBikeItemInternal's order, where canDecrement
            // comes before onNumberChanged, unlike this function's own signature; keep the order
            // in step if either signature changes.
            ReserveBikeItemInternal(bookingPrice, bikeTypeAggregated, count, canIncrement, canDecrement, onNumberChanged)
        }
    }
}

/**
 * Lays out two rows: first the thumbnail, name and price, then the profile image and the stepper.
 * It can be used without the bordered wrapper, in which case taps do nothing unless a callback is
 * passed.
 */
@Composable
fun ReserveBikeItemInternal(
    bookingPrice: BigDecimal,
    bikeTypeAggregated: BikeTypesAggregated,
    count: Int,
    canIncrement: Boolean,
    canDecrement: Boolean = true,
    onNumberChanged: (newNumber: Int) -> Unit = { }
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(bikeTypeAggregated.imgUrlRegularBg)
                .build(),
            contentDescription = null,
            modifier = Modifier.size(40.dp)
        )
        Spacer(Modifier.width(16.dp))
        // weight(1f) lets the name take all the leftover width, which pushes the price label and
        // amount to the row's right end.
        Text(
            stringResource(bikeTypeAggregated.name.getNameResId()),
            modifier = Modifier.weight(1f),
            color = Dark500,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
            lineHeight = 24.sp
        )
        Text(
            stringResource(R.string.lbl_price) + ":",
            color = Dark500,
            fontSize = 16.sp,
            lineHeight = 24.sp
        )
        Spacer(Modifier.width(4.dp))
        // The amount shown is unit price times count, not the unit price: a bookingPrice of 12.50
        // with count 3 formats 37.50, and count 0 gives zero.
        Text(
            text = AmountFormatter.format(bookingPrice * BigDecimal.valueOf(count.toLong())),
            color = Dark500,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
            lineHeight = 24.sp
        )
    }
    Spacer(Modifier.height(8.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Bottom
    ) {
        val imgUrlProfile = bikeTypeAggregated.imgUrl
        // The profile image is drawn only when imgUrl is non-null; otherwise the stepper row below
        // takes the whole width.
        if (imgUrlProfile != null) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imgUrlProfile)
                    .build(),
                contentDescription = null,
                modifier = Modifier.height(70.dp)
            )
        }
        // This fillMaxWidth row with Arrangement.End keeps the stepper against the right edge of
        // whatever space the profile image leaves.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            Row(
                modifier = Modifier.border(width = 1.dp, color = Dark100, shape = RoundedCornerShape(16.dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // In the modifier chain, clip comes before clickable so the press ripple follows
                // the rounded left corners. Padding comes after clickable, so the whole 40dp
                // square stays tappable while the glyph is inset.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_minus_bg),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(topStart = 16.dp, bottomStart = 16.dp))
                        .clickable {
                            // The count > 0 check means a tap never proposes a negative value,
                            // even when canDecrement is true; at 0 the tap is ignored.
                            if (canDecrement && count > 0) onNumberChanged(count - 1)
                        }
                        .padding(horizontal = 13.dp),
                    tint = if (canDecrement && count != 0) Dark500 else Dark50
                )
                Divider(
                    modifier = Modifier
                        .height(40.dp)
                        .width(1.dp),
                    color = Dark100
                )
                // A fixed 47 by 40 box keeps the stepper's width the same as the count goes from
                // one digit to several.
                Box(
                    modifier = Modifier.size(47.dp, 40.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "$count",
                        color = if (count == 0) Dark50 else Dark500,
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                }
                Divider(
                    modifier = Modifier
                        .height(40.dp)
                        .width(1.dp),
                    color = Dark100
                )
                // The plus button sets no upper limit of its own; the caller caps the count by
                // passing canIncrement false, which also greys the glyph.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_plus_bg),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(topEnd = 16.dp, bottomEnd = 16.dp))
                        .clickable { if (canIncrement) onNumberChanged(count + 1) }
                        .padding(horizontal = 13.dp),
                    tint = if (canIncrement) Dark500 else Dark50
                )
            }
        }
    }
}

@Preview
@Composable
fun ReserveBikeItemPreview() {
    PridariaTheme {}
}

@Preview
@Composable
fun ReserveBikeItemInternalPreview() {
    PridariaTheme {}
}
