/*
 * Keeps the latest value in a state flow, written by set and read through the ViewData that
 * publish returns.
 */
package pl.pridaria.app.common.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import pl.pridaria.app.common.utils.runSafely

class ViewDataSource<T>(private val coroutineScope: CoroutineScope) {

    /**
     * Null until the first set.
     */
    private val flow: MutableStateFlow<T?> = MutableStateFlow(null)

    fun publish(): ViewData<T> = ViewData(flow.asStateFlow())

    fun set(value: T) {
        coroutineScope.runSafely {
            flow.emit(value)
        }
    }
}
