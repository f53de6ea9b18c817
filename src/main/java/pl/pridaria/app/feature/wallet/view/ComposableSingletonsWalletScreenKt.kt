/*
 * Holds one shared composable lambda that draws a string resource as 16 sp semibold text in
 * ControlColor. It takes no parameters, so it fits any plain composable slot.
 */
package pl.pridaria.app.feature.wallet.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import pl.pridaria.app.theme.ControlColor

object ComposableSingletonsWalletScreenKt {
    internal val lambda_1: @Composable () -> Unit = {
        Text(
            text = stringResource(2131690059),
            color = ControlColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
