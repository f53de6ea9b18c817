/*
 * Draws one tappable row of the report history list: an outlined, rounded, 72 dp tall button that
 * holds a 40 dp image loaded from a URL, the bike number in bold, and an info text pushed to the
 * far right. The caller supplies all the data and the click handler, and the composable keeps no
 * state of its own.
 */
package pl.pridaria.app.feature.reportbike.select

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import pl.pridaria.app.theme.common.dark100
import pl.pridaria.app.theme.common.dark500

@Composable
fun ReportHistoryItem(
    imgUrlRegularBg: String,
    bikeNumber: String,
    info: String,
    onClick: () -> Unit
) {
    // Only start, top and end are padded, so items stacked in a column are separated by each
    // item's 16 dp top gap, and the last item has no space below it.
    OutlinedButton(
        onClick = {
            onClick()
        },
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxWidth()
            .height(72.dp),
        shape = RoundedCornerShape(32.dp),
        border = BorderStroke(width = 1.dp, color = dark100)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Coil loads the image asynchronously from the given URL. The content description is
            // null, so accessibility services skip the image.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imgUrlRegularBg)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
            )
            Text(
                text = bikeNumber,
                modifier = Modifier
                    .padding(start = 16.dp),
                color = dark500,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.sp
            )
            // The weighted spacer takes all leftover width in the row, which pushes the info text
            // to the right edge. When the texts are long, the spacer shrinks to zero width first.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = info,
                color = dark500,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.sp,
                textAlign = TextAlign.End
            )
        }
    }
}
