package pl.pridaria.app.feature.warsawcard

import androidx.compose.runtime.Composable
import pl.pridaria.app.feature.warsawcard.data.WarsawCard

/**
 * Fixed sample physical card; every callback is a no-op, so nothing is
 * deleted.
 */
@Composable
internal fun EditWarsawCardMainScreenLambda() {
    EditWarsawCardScreenMainScreen(
        onBack = {},
        warsawCard =
            WarsawCard(cardNumber = "2345-5345-34-5435", isPhysical = true),
        onDelete = {},
    )
}
