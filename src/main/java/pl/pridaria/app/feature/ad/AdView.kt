/*
 * Renders an approved-ad card in Compose: an approval caption sits above a white, rounded,
 * bordered column. The column stacks an optional cropped banner, a header row with an optional
 * icon and the ad title, a divider and a full-width button row. Tapping the button row passes the
 * ad's href to the caller's onOpenLink callback. The view keeps no state of its own. A preview
 * draws the card with sample values inside the app theme.
 */
package pl.pridaria.app.feature.ad

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import pl.pridaria.api.model.Ad
import pl.pridaria.app.R
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.theme.controlColor

/**
 * Stateless: all content comes from ad, and opening the link is left to the caller through
 * onOpenLink.
 */
@Composable
fun AdView(
    ad: Ad,
    modifier: Modifier = Modifier,
    onOpenLink: (String) -> Unit,
) {
    // The caller's modifier applies only to this outer column; the inner card uses its own fixed
    // modifiers.
    Column(modifier = modifier) {
        // 16.dp gap, then the caption, then 8.dp before the card.
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.common_approved),
            modifier = Modifier,
            color = Dark500,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 21.sp,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Background and border use the same 16.dp rounded shape, so the fill does not show past
        // the outline at the corners.
        Column(
            modifier = Modifier
                .background(White500, RoundedCornerShape(16.dp))
                .border(
                    width = 1.dp,
                    color = Dark100,
                    shape = RoundedCornerShape(16.dp),
                ),
        ) {
            // The banner is drawn only when imageUrl is non-null; without it, the header row
            // becomes the top of the card.
            if (ad.imageUrl != null) {
                // Crop fills the fixed 170.dp height and trims the overflow. Only the top corners
                // are rounded, to match the card outline. A null contentDescription marks the
                // image as decorative.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(ad.imageUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .height(170.dp)
                        .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
                )
            }
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon and its trailing 16.dp spacer are both skipped when iconUrl is null, so
                // the title then starts right at the row's padding.
                if (ad.iconUrl != null) {
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(ad.iconUrl)
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier.size(40.dp)
                            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                }
                Text(
                    text = ad.textTitle,
                    color = Dark500,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 24.sp,
                )
            }

            HorizontalDivider(color = Dark100)
            // The whole 50.dp row is the tap target. Clip comes before clickable, so the press
            // ripple is cut to the rounded bottom corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(50.dp)
                    .clip(RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp))
                    .clickable { onOpenLink(ad.href) },
                contentAlignment = Alignment.Center
            ) {
                // The label is centered by the Box's contentAlignment, and a tap anywhere in the
                // 50.dp Box fires the callback, not only a tap on the text.
                Text(
                    text = ad.textButton,
                    modifier = Modifier,
                    color = controlColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                )
            }
        }
    }
}

/**
 * The Ad arguments are positional, so which field each sample string fills follows the Ad
 * constructor's parameter order.
 */
@Preview
@Composable
fun AdViewPreview() {
    // Wrapped in PridariaTheme so the preview renders under the app's theme.
    PridariaTheme {
        AdView(
            ad = Ad("fg", "Some text", "Action", "123", "321"),
            onOpenLink = {},
        )
    }
}
