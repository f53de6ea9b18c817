/*
 * Shows RoamingTermsView with four remembered empty callbacks for terms, close, privacy and
 * accept, so no interaction changes any state.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Suppress("ktlint:standard:function-naming")
internal object RoamingTermsBottomSheetLambda1 {
    @Composable
    fun Content() {
        // Each callback is wrapped in remember, so the same instance is passed on every
        // recomposition.
        val onTermsClick: () -> Unit = remember { {} }
        val onBackClick: () -> Unit = remember { {} }
        val onNoActiveRentalCheckboxChange: () -> Unit = remember { {} }
        val onConfirmClick: () -> Unit = remember { {} }
        RoamingTermsView(
            onClickTerms = onTermsClick,
            onClose = onBackClick,
            onClickPrivacy = onNoActiveRentalCheckboxChange,
            onAccept = onConfirmClick,
        )
    }
}
