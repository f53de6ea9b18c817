package pl.pridaria.app.feature.login.view

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.pridaria.app.ui.components.PrimaryButton

/**
 * The login steps' labelled button ("Next", "Continue"): a primary button at the bottom of the
 * space the step leaves, inset by 16dp like the icon ActionButton.
 */
@Composable
internal fun ActionButton(@StringRes name: Int, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        contentAlignment = Alignment.BottomCenter,
    ) {
        PrimaryButton(text = stringResource(name), onClick = onClick)
    }
}
