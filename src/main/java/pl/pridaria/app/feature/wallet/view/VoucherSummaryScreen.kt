/*
 * Shows the result of a redeemed voucher: an envelope icon, a fixed heading, and the voucher's
 * title and description centred below it, with one button at the bottom. The screen takes its text
 * only from the RedeemedVoucher passed in. The view model is used for one thing: the button's
 * click calls close, which moves to the map and clears the back stack. A Lottie composition from a
 * raw resource is laid out after the column at full size.
 */
package pl.pridaria.app.feature.wallet.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.feature.wallet.data.RedeemedVoucher
import pl.pridaria.app.feature.wallet.viewmodel.VoucherSummaryViewModel
import pl.pridaria.app.theme.common.Dark400
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.ui.components.SecondaryButton

@Composable
fun VoucherSummaryScreen(redeemedVoucher: RedeemedVoucher) {
    // Taken from the current ViewModelStoreOwner through Hilt, so the same instance survives
    // recomposition.
    val viewModel = hiltViewModel<VoucherSummaryViewModel>()
    // The composition loads asynchronously and is null until it is ready, so LottieAnimation draws
    // nothing at first while the column is already shown.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.voucher_redeemed))

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        // weight(1f) gives this box all the height the button does not use, which keeps the button
        // at the bottom of the padded column however short the text is.
        Box(modifier = Modifier.weight(1f)) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_envelope),
                    contentDescription = ""
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.CostSummary),
                    color = Dark500,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(8.dp))
                // The title comes from the caller's voucher rather than the view model; line
                // height 36sp is 1.5 times the 24sp font, as 21sp is for the 14sp description
                // below.
                Text(
                    text = redeemedVoucher.title,
                    color = Dark500,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 36.sp
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = redeemedVoucher.description,
                    color = Dark400,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 21.sp
                )
            }
        }

        // The button sits outside the weighted box, so it keeps its natural height at the bottom
        // of the column.
        SecondaryButton(
            text = stringResource(R.string.TanksLoaded),
            onClick = { viewModel.close() }
        )
    }

    // Animation drawn over the whole screen
    LottieAnimation(composition = composition, modifier = Modifier.fillMaxSize())
}
