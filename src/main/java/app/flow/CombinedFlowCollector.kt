/*
 * Collects a flow in a new coroutine while driving a loading flag: set to true first, cleared by
 * each element or a caught failure, and cleared again on exit.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

fun <T> CoroutineScope.CombinedFlowCollector(
    loading: (Boolean) -> Unit,
    flow: suspend () -> Flow<T>,
    act: suspend (T) -> Unit,
    onCancel: suspend () -> Unit,
    onError: suspend (Throwable) -> Unit,
): Job =
    launch {
        loading(true)
        try {
            flow()
                .LoadingCollector(loading, act)
                .ErrorHandler(loading, onCancel, onError)
                .collect()
        } finally {
            // Runs on completion, failure or cancellation, so loading is not left true.
            loading(false)
        }
    }
