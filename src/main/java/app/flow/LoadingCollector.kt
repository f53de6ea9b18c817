package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/** Clears [loading] for every element before handing it to [act]. */
fun <T> Flow<T>.LoadingCollector(loading: (Boolean) -> Unit, act: suspend (T) -> Unit): Flow<T> =
    onEach {
        // Loading clears on each element, before act has processed it.
        loading(false)
        act(it)
    }
