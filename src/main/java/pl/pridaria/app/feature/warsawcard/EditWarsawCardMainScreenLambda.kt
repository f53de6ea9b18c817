package pl.pridaria.app.feature.warsawcard

import androidx.compose.runtime.Composable
import pl.pridaria.app.feature.warsawcard.data.WarsawCard

/**
 * Fixed sample card with automatic ticket charging on; every callback is a no-op, so nothing is
 * deleted.
 */
@Composable
internal fun EditWarsawCardMainScreenLambda() {
    EditWarsawCardScreenMainScreen(
        onBackClick = {},
        warsawCard =
            WarsawCard(accountNumber = "2345-5345-34-5435", automaticallyChargesTicket = true),
        onDeleteCardClick = {},
    )
}
