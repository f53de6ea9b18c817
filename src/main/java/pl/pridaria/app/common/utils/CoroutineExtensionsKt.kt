/*
 * Launches a coroutine whose failures are logged and not rethrown to the scope: expected network
 * or cancellation errors go to info level, everything else to error level.
 */
package pl.pridaria.app.common.utils

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLProtocolException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

fun CoroutineScope.runSafely(block: suspend CoroutineScope.() -> Unit): Job =
    launch {
        try {
            block.invoke(this)
        } catch (throwable: Throwable) {
            when {
                throwable.isHandled() -> Timber.i(throwable)
                else -> Timber.e(throwable)
            }
        }
    }

/**
 * Coroutine cancellation matches too, because kotlinx's CancellationException is this same JVM
 * class.
 */
fun Throwable.isHandled(): Boolean = when (this) {
    is CancellationException -> true
    is TimeoutException -> true
    is SocketTimeoutException -> true
    is SSLProtocolException -> true
    is UnknownHostException -> true
    else -> false
}
