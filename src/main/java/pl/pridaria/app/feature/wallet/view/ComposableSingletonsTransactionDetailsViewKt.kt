/*
 * Holds one shared composable lambda that draws a drawable resource as an image with a null
 * content description, so accessibility services treat it as decorative.
 */
package pl.pridaria.app.feature.wallet.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

object ComposableSingletonsTransactionDetailsViewKt {
    internal val lambda_1: @Composable () -> Unit = {
        Image(painter = painterResource(2131165375), contentDescription = null)
    }
}
