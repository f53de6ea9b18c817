/*
 * Returns, by index, one of the view model's state sources without collecting it: debounced input
 * text, a read-only view of dispatched button actions, connection status, message updates mapped
 * through StateMappingFlow on the IO dispatcher, or the config state for any other index.
 */
package app.chat

import actions.DefaultActionDispatcher
import events.asReadOnly
import flows.debounced
import flows.runOn
import kotlin.jvm.internal.Lambda

class ChatStateLambda(private val owner: ChatViewModel2, private val index: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                return debounced(owner.inputText, 200L)
            }
            1 -> {
                return (owner.actionDispatcher as DefaultActionDispatcher).actions.asReadOnly()
            }
            2 -> {
                return owner.repository.connectionStatus
            }
            3 -> {
                val viewModel = owner
                val updates = viewModel.repository.messageUpdates
                return runOn(StateMappingFlow(updates, viewModel, 0), viewModel.dispatchers.io)
            }
            else -> {
                return owner.config.state
            }
        }
    }
}
