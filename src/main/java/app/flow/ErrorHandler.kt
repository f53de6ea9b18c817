package app.flow

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/** Clears [loading] on failure, logs it and hands it to [onCancel] or [onError]. */
fun <T> Flow<T>.ErrorHandler(
    loading: (Boolean) -> Unit,
    onCancel: suspend () -> Unit,
    onError: suspend (Throwable) -> Unit,
): Flow<T> =
    catch { throwable ->
        loading(false)
        // Only exceptions thrown upstream of catch reach here; failures thrown downstream of it
        // pass through.
        android.util.Log.e("PriledexSdk", throwable.message, throwable)
        if (throwable is CancellationException) onCancel()
        else onError(throwable)
    }
