/*
 * Sets the first message with the given id to ERROR status in a copied list and saves it. An
 * unknown id makes first throw, which is logged and returned as a failure.
 */
package chat

import android.util.Log
import j6.withStatus
import s.MessageStatus

internal suspend fun setMessageError(
    store: ChatStore,
    messageId: String
): Result<Unit> = runCatching {
    val tempMessages = store.state().messages.toMutableList()
    val messageIndex = tempMessages.withIndex().first { it.value.id == messageId }.index
    tempMessages[messageIndex] = tempMessages[messageIndex]
        .withStatus(MessageStatus.ERROR)
    store.updateMessages(null, tempMessages)
}.onFailure {
    Log.d("PriledexSdk", "Could not update message status. messageId: $messageId")
}
