/*
 * Defines a row model and the composable that draws a list of these rows inside one bordered,
 * rounded card. Each BubbleItem becomes a row with a 24.dp icon beside a text column. Its value,
 * transactions and explanation are optional and are drawn only when present, so an item with none
 * of them shows its label alone. Each transaction is read only for its title and price.
 */
package pl.pridaria.app.ui.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.feature.summary.data.Transaction
import pl.pridaria.app.theme.common.dark100
import pl.pridaria.app.theme.common.dark300
import pl.pridaria.app.theme.common.dark500

/**
 * One row of a Bubble: an icon, a label and its value, or the list of transactions under the label.
 */
data class BubbleItem(
    @DrawableRes val iconId: Int,
    @StringRes val labelId: Int,
    val value: String? = null,
    val explanation: String? = null,
    val transactions: List<Transaction> = emptyList(),
)

/**
 * A rounded frame listing its items one per row, in list order, over backgroundColor.
 */
@Composable
fun Bubble(items: List<BubbleItem>, backgroundColor: Color = Color.Transparent) {
    /**
     * The fill and the border use the same 16.dp rounded shape, so the background does not show
     * past the border's corners. The padding comes last in the chain, so it insets the rows inside
     * both.
     */
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(16.dp))
            .border(BorderStroke(1.dp, dark100), RoundedCornerShape(16.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // An empty list still draws the empty bordered frame, because only the rows depend on
        // items.
        items.forEach { bubbleItem ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The null contentDescription marks the icon as decorative, so accessibility
                // services read only the label text.
                Image(
                    painter = painterResource(id = bubbleItem.iconId),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column {
                    Text(text = stringResource(id = bubbleItem.labelId), color = dark300, fontSize = 12.sp)
                    // A null value leaves this line out instead of showing an empty one.
                    bubbleItem.value?.let { Text(text = it, color = dark500, fontSize = 16.sp, fontWeight = FontWeight.Medium) }
                    bubbleItem.transactions.forEach {
                        // Each transaction becomes one line with its title and price joined by a
                        // single space. For example, title "Ride" and price "12 zł" give "Ride 12
                        // zł". The price is printed in its string form.
                        Text(text = "${it.title} ${it.price}", color = dark500, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                    }
                    bubbleItem.explanation?.let { Text(text = it, color = dark300, fontSize = 12.sp) }
                }
            }
        }
    }
}
