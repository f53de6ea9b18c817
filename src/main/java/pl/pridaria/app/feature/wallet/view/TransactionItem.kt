/*
 * Renders the wallet's transaction list pieces: a section header with a fading background and a
 * rounded card for one transaction. The card reads its icon, title and amount colour from
 * extension properties on the transaction's type and balance impact, and it is tappable only when
 * a click handler is given.
 */
package pl.pridaria.app.feature.wallet.view

import androidx.compose.foundation.Image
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.common.utils.toPx
import pl.pridaria.app.feature.wallet.data.Transaction
import pl.pridaria.app.feature.wallet.data.color
import pl.pridaria.app.feature.wallet.data.icon
import pl.pridaria.app.feature.wallet.data.title
import pl.pridaria.app.theme.common.dark100
import pl.pridaria.app.theme.common.dark500
import pl.pridaria.app.theme.common.light500
import pl.pridaria.app.theme.common.white500

/**
 * Draws a full-width 45dp bar whose background fades horizontally from white500 to transparent,
 * with the text vertically centred at the start edge.
 */
@Composable
fun SectionHeader(text: String) {
    // The gradient's startX is 40 passed through the project's toPx helper, so the colour stays
    // solid over that leading span before the fade begins.
    Box(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .height(45.dp)
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(white500, Color.Transparent),
                    startX = 40.toPx,
                ),
            ),
        contentAlignment = Alignment.CenterStart,
    ) {
        Text(text = text, color = dark500, fontSize = 14.sp)
    }
}

/**
 * Lays out one transaction as a rounded card: an icon tile, the type title and short date stacked
 * in a column, then the amount. Passing a null onClick gives a card that reacts to no taps.
 */
@Composable
fun TransactionItem(transaction: Transaction, onClick: (() -> Unit)? = null) {
    // Order matters here: clip comes before clickable so the press ripple stays inside the 32dp
    // corners, and clickable comes before padding so the whole card, padding included, takes the
    // tap.
    Box(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .clip(RoundedCornerShape(32.dp))
            .let {
                // The let keeps the modifier chain unbroken, adding clickable only when a handler
                // exists.
                if (onClick != null) {
                    it.clickable(onClick = onClick)
                } else {
                    it
                }
            }
            .background(white500)
            .border(1.dp, dark100, RoundedCornerShape(32.dp))
            .padding(16.dp),
    ) {
        Row(modifier = Modifier.fillMaxWidth(1.0f)) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(18.dp))
                    .background(light500),
                contentAlignment = Alignment.Center,
            ) {
                Image(painter = painterResource(id = transaction.type.icon), contentDescription = "")
            }
            Spacer(modifier = Modifier.width(16.dp))
            // A weight of 1f makes the title and date column take all the space left over, which
            // pushes the amount text to the card's end edge.
            Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                Text(text = stringResource(transaction.type.title), color = dark500, fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp)
                Text(text = transaction.shortDisplayDate, color = dark500, fontSize = 14.sp, lineHeight = 21.sp)
            }
            // The amount is shown as the transaction's own string, and only its colour depends on
            // balanceImpact.
            Text(text = transaction.amount, color = transaction.balanceImpact.color, fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp)
        }
    }
}
