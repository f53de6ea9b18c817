/*
 * Waits five seconds, then hands the view model a RefreshCoroutine with true and a
 * RefreshErrorHandler, so the refresh is only requested after the delay.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedRefreshCoroutine(private val viewModel: ChatViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(5000L)
        com.bumptech.glide.c_2.c(viewModel, RefreshErrorHandler(viewModel, null), RefreshCoroutine(viewModel, true, null), 5)
    }
}
