/*
 * Renders the delete confirmation dialog with confirm and close doing nothing.
 */
package pl.pridaria.app.feature.warsawcard

import androidx.compose.runtime.Composable

@Composable
internal fun WarsawCardDeleteDialogLambda() {
    WarsawCardDeleteConfirmationDialogView(
        onConfirm = {},
        onClose = {},
    )
}
