package pl.pridaria.app.common.data

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/**
 * Read-only view of a ViewDataSource; null until the source's first set.
 */
class ViewData<T>(internal val flow: StateFlow<T?>) {
    fun value(): T? = flow.value
}

@Composable
fun <T> ViewData<T>.observeAsState(): State<T?> = flow.collectAsState()
