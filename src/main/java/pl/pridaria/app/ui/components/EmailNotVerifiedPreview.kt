/*
 * Shows EmailNotVerifiedView with resend and retry actions that both do nothing.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable

@Composable
fun EmailNotVerifiedPreview() {
    EmailNotVerifiedView(
        onResendAction = { },
        onRetryAction = { }
    )
}
