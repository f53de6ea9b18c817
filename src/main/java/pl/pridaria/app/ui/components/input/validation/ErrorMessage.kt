package pl.pridaria.app.ui.components.input.validation

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * A validation message: a string resource and the values its placeholders take.
 */
class ErrorMessage(@StringRes private val resId: Int, private vararg val formatArgs: Any) {
    @Composable
    fun get(): String = stringResource(resId, *formatArgs)
}
