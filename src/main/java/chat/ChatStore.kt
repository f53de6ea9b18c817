package chat

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import s.ChatMessage

/**
 * The conversation as the chat shows it: messages oldest first, and the history cursor (the time
 * of the oldest message fetched; null before the first page).
 */
class ChatStore {
    data class State(val messages: List<ChatMessage> = emptyList(), val lastTimestamp: Long? = null)

    private val mutex = Mutex()
    private val _states = MutableStateFlow(State())
    val states: StateFlow<State> = _states.asStateFlow()

    suspend fun state(): State = mutex.withLock { _states.value }

    /** Replaces the messages; a non-null lastTimestamp also moves the history cursor. */
    suspend fun updateMessages(lastTimestamp: Long?, messages: List<ChatMessage>) = mutex.withLock {
        _states.value = _states.value.copy(
            messages = messages.toList(),
            lastTimestamp = lastTimestamp ?: _states.value.lastTimestamp
        )
    }

    /** Puts messageToMove at the newest end of messages. */
    fun moveToNewest(messages: MutableList<ChatMessage>, messageToMove: ChatMessage) {
        messages.removeAll { it.id == messageToMove.id }
        messages.add(messageToMove)
    }
}
