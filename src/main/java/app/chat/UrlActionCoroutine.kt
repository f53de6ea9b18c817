/*
 * Runs the view model's sendAction with the given token inside a coroutine, adding no handling of
 * its own.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope

class UrlActionCoroutine(private val viewModel: ChatViewModel2, private val token: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendAction.execute(token)
    }
}
