/*
 * Copies any chat message with a new status or a new details visibility, dispatching on the
 * message's concrete subtype to call that data class's copy.
 */
package j6

import s.ButtonMessage
import s.ChatMessage
import s.DraftMessage
import s.FileMessage
import s.MessageStatus
import s.TextMessage

/**
 * The when has no else branch, so it relies on these four subtypes covering every ChatMessage. A
 * new subtype has to be added here and in withDetailsVisible.
 */
fun ChatMessage.withStatus(status: MessageStatus): ChatMessage = when (this) {
    is TextMessage -> copy(status = status)
    is ButtonMessage -> copy(status = status)
    is FileMessage -> copy(status = status)
    is DraftMessage -> copy(status = status)
}

fun ChatMessage.withDetailsVisible(isDetailsVisible: Boolean): ChatMessage = when (this) {
    is TextMessage -> copy(isDetailsVisible = isDetailsVisible)
    is ButtonMessage -> copy(isDetailsVisible = isDetailsVisible)
    is FileMessage -> copy(isDetailsVisible = isDetailsVisible)
    is DraftMessage -> copy(isDetailsVisible = isDetailsVisible)
}
