package pl.pridaria.app.ui.components.input.validation

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The text is resolved during composition, so the current locale and configuration apply.
 */
class ErrorMessage(@StringRes private val message: Int, private vararg val args: Any) {
    @Composable
    fun get(): String = stringResource(message, *args)
}
