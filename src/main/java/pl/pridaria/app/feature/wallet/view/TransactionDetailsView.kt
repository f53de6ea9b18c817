/*
 * Renders one transaction as a scrollable receipt. From top to bottom it shows a header bar with a
 * close button, then a summary block with the type icon, title, amount or voucher text and a
 * success badge, then a receipt-edge divider, then a stack of detail bubbles. Voucher transactions
 * show humanized text instead of an amount and skip the rental-number bubble. The price,
 * free-minutes and suggested-amount bubbles appear only when their values are non-null. The only
 * outward action is onClose, which is triggered from the header.
 */
package pl.pridaria.app.feature.wallet.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.api.model.UserTransactionType
import pl.pridaria.app.R
import pl.pridaria.app.feature.wallet.data.Transaction
import pl.pridaria.app.feature.wallet.data.getColor
import pl.pridaria.app.feature.wallet.data.getIcon
import pl.pridaria.app.feature.wallet.data.getTitle
import pl.pridaria.app.theme.common.dark500
import pl.pridaria.app.theme.common.light500
import pl.pridaria.app.theme.common.success500
import pl.pridaria.app.theme.common.white500
import pl.pridaria.app.ui.components.Bubble
import pl.pridaria.app.ui.components.BubbleItem
import pl.pridaria.app.ui.components.Separator

@Composable
fun TransactionDetailsView(
    transaction: Transaction,
    onClose: () -> Unit,
) {
    // The whole receipt scrolls vertically, and navigationBarsPadding keeps its end clear of the
    // system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState())
    ) {
        // A Box stacks its children rather than laying them out in a row. The close button, the
        // title and the separator all share this 48dp bar and overlap one another.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(light500)
                .height(48.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            IconButton(
                onClick = onClose,
                modifier = Modifier.padding(start = 4.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null
                )
            }

            // The title fills the full width with centred text, so it stays centred on the bar.
            // The close button is drawn over its start edge rather than pushing it aside.
            Text(
                text = stringResource(R.string.transaction_details_screen_details_title),
                modifier = Modifier.fillMaxWidth(),
                color = dark500,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )

            Separator()
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(light500),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(28.dp))

            // RoundedCornerShape(18) takes a percentage, so on this 40dp tile each corner gets a
            // radius of 18% of 40dp, which is 7.2dp.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(18))
                    .background(white500),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(transaction.type.getIcon()),
                    contentDescription = ""
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            // getTitle yields a string resource id, which stringResource resolves for the current
            // locale.
            Text(
                text = stringResource(transaction.type.getTitle()),
                fontSize = 16.sp,
                color = dark500,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 24.sp,
            )

            // Vouchers show their humanized text at the same 24sp size as an amount. Every other
            // type shows the amount instead.
            when (transaction.type) {
                UserTransactionType.VOUCHER -> {
                    Text(
                        text = transaction.humanizedText,
                        color = dark500,
                        fontSize = 24.sp,
                        lineHeight = 36.sp,
                        textAlign = TextAlign.Center
                    )
                }

                else -> {
                    // The amount's colour comes from balanceImpact, so its colour follows how the
                    // transaction affects the balance.
                    Text(
                        text = transaction.amount,
                        color = transaction.balanceImpact.getColor(),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }

            // This badge and its fixed success message are not conditional, so they appear for
            // every transaction type.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(success500)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = stringResource(R.string.transaction_details_screen_success_message),
                    color = white500,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }

            Spacer(modifier = Modifier.height(12.dp))
        }

        // The 2dp strip and the receipt-edge image are stacked in the same Box. The strip sits at
        // the top, behind the image, in the summary block's background colour.
        Box {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp)
                    .background(light500)
            )

            // FillWidth scales the drawable to the full width and sets its height from the
            // drawable's aspect ratio.
            Image(
                painter = painterResource(R.drawable.ic_receipt_edge),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }

        Spacer(modifier = Modifier.height(4.dp))

        // This uses the same voucher check as the amount branch above: vouchers have no rental
        // number bubble.
        if (transaction.type != UserTransactionType.VOUCHER) {
            Bubble(
                listOf(
                    BubbleItem(
                        R.drawable.ic_tag,
                        R.string.transaction_details_screen_rental_number,
                        transaction.rentalId
                    ),
                ),
                white500,
            )
        }

        // The date bubble is shown for every transaction, vouchers included.
        Bubble(
            listOf(
                BubbleItem(
                    R.drawable.ic_calendar,
                    R.string.my_rentals_details_hire_date,
                    transaction.longDisplayDate
                )
            ),
            white500,
        )

        // let runs only when rentalPrice is non-null, and inside it `it` is the non-null value.
        // When the value is null, the bubble and its explanation text are left out entirely.
        transaction.rentalPrice?.let {
            Bubble(
                listOf(
                    BubbleItem(
                        R.drawable.ic_cash,
                        R.string.my_rentals_details_hire_price,
                        explanation = stringResource(R.string.transaction_details_screen_price_explain),
                        value = it
                    )
                ),
                white500,
            )
        }

        // This follows the same pattern as the price bubble, and is skipped when usedFreeMinutes
        // is null.
        transaction.usedFreeMinutes?.let {
            Bubble(
                listOf(
                    BubbleItem(
                        R.drawable.ic_clock,
                        R.string.transaction_details_screen_minutes,
                        explanation = stringResource(R.string.transaction_details_screen_minutes_explain),
                        value = it
                    )
                ),
                white500,
            )
        }

        // This is skipped when rentalServiceCaseSum is null, so a transaction with none of the
        // three optional values ends with the date bubble.
        transaction.rentalServiceCaseSum?.let {
            Bubble(
                listOf(
                    BubbleItem(
                        R.drawable.ic_money_bag,
                        R.string.transaction_details_screen_suggested_amount,
                        explanation = stringResource(R.string.transaction_details_screen_suggested_amount_explain),
                        value = it
                    )
                ),
                white500,
            )
        }

        // Adds trailing space after the last bubble shown, so the scrolled-to end does not sit
        // flush against the navigation bar padding.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
