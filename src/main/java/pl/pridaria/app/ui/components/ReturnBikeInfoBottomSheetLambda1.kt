/*
 * Shows ReturnBikeInfoView with the bike-returned icon, the return-info title and the
 * how-to-return message. The Secondary style is used for the primary button, and both button
 * callbacks do nothing.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import pl.pridaria.app.R

@Suppress("ktlint:standard:function-naming")
internal object ReturnBikeInfoBottomSheetLambda1 {
    @Composable
    fun Content() {
        val primary = ButtonType.Secondary
        // remember keeps the same empty lambda across recompositions, so this parameter stays
        // stable.
        val onPrimary: () -> Unit = remember { {} }
        val onSecondary: () -> Unit = remember { {} }
        ReturnBikeInfoView(
            icon = R.drawable.ic_bike_returned,
            titleRes = R.string.return_bike_info_title,
            messageRes = R.string.how_to_return_bike,
            onPrimary = onPrimary,
            onSecondary = onSecondary,
            primaryButtonType = primary,
        )
    }
}
