/*
 * Runs one of several chat screen actions chosen by index, each through the fragment's view model.
 * Most cases first call onUserAction, then post an event or reset state; the dismiss and closing
 * cases skip that call. Cases 0 to 5 return Unit, while any other index returns the fragment
 * itself.
 */
package app.chat

import events.call
import kotlin.jvm.internal.Lambda
import mapping.toMediaGroup

class ChatActionLambda(private val owner: ChatFragment, private val index: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        when (index) {
            0 -> {
                val viewModel = owner.viewModel
                viewModel.onUserAction()
                // The gallery gets each message's first media URL followed by its remaining ones,
                // keeping message order.
                val messages = viewModel.history.store.state.messages
                // Collect the URLs of every media item of every message for the gallery
                val urls = messages.flatMap { message ->
                    val group = toMediaGroup(message)
                    (listOf(group.first) + group.rest).map { it.url }
                }
                viewModel.events.post(OpenGallery(urls))
                return Unit
            }
            1 -> {
                owner.viewModel.dismissEvent.call()
                return Unit
            }
            2 -> {
                val viewModel = owner.viewModel
                viewModel.onUserAction()
                // The job is cancelled only if one is pending, but progress returns to IdleState
                // either way.
                viewModel.pendingJob?.cancel(null)
                viewModel.progressState.value = IdleState
                return Unit
            }
            3 -> {
                owner.viewModel.isClosing = true
                return Unit
            }
            4 -> {
                val viewModel = owner.viewModel
                viewModel.onUserAction()
                viewModel.events.post(WebBrowser("https://www.chatvendor.example"))
                return Unit
            }
            5 -> {
                val viewModel = owner.viewModel
                viewModel.onUserAction()
                viewModel.events.post(CloseChat)
                return Unit
            }
            else -> {
                return owner
            }
        }
    }
}
