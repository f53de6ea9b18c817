/*
 * Asks a user detected as migrated whether to log in again, through a Material3 AlertDialog whose
 * confirm and dismiss buttons call onAccept and onCancel. The dialog never hides itself. Whichever
 * callback fires, the caller must stop composing MigrationDialog to remove it.
 */
package pl.pridaria.app.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import pl.pridaria.app.R
import pl.pridaria.app.ui.utils.PreviewColumn

@Composable
fun MigrationDialog(
    onAccept: () -> Unit,
    onCancel: () -> Unit,
    onClose: () -> Unit
) {
    // A back press or a tap outside goes to onClose, kept apart from onCancel so callers can tell
    // a plain dismissal from an explicit refusal.
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = {
            PrimaryButton(
                text = stringResource(R.string.login_after_migration),
                onClick = onAccept
            )
        },
        dismissButton = {
            SecondaryButton(
                text = stringResource(R.string.no_account_retrieve),
                onClick = onCancel
            )
        },
        title = {
            Text(
                text = stringResource(R.string.hang_on_something_happened),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.headlineLarge
            )
        },
        text = {
            Text(
                text = stringResource(R.string.seem_like_you_are_migrated_user),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    )
}

@Preview(name = "Migration dialog")
@Composable
fun MigrationDialogPreview() {
    // Wrapped in PreviewColumn with no-op callbacks, so the buttons do nothing in the preview.
    PreviewColumn {
        MigrationDialog(
            onAccept = {},
            onCancel = {},
            onClose = {}
        )
    }
}
