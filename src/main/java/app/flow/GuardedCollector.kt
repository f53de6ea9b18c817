package app.flow

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches [body], calling [onStart]`(true)` before and `(false)` after it. A failure is logged and
 * handed to [onCancel] if it is a [CancellationException], otherwise to [onError]. */
fun CoroutineScope.GuardedCollector(
    onStart: suspend (Boolean) -> Unit,
    body: suspend CoroutineScope.() -> Unit,
    onCancel: suspend () -> Unit,
    onError: suspend (Throwable) -> Unit,
): Job =
    launch {
        onStart(true)
        // runCatching also catches cancellation, so it reaches onCancel instead of ending the
        // coroutine.
        runCatching { body() }
            .onFailure { e ->
                android.util.Log.e("PriledexSdk", e.message, e)
                if (e is CancellationException) onCancel()
                else onError(e)
            }
        // Reached after a failure too, because runCatching does not rethrow.
        onStart(false)
    }
